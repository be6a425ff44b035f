/*
 * Builds one custom RemoteViews notification showing the course title, the music volume as
 * "current/max", a play or pause button, and seven click targets that each send a broadcast
 * limited to this app's package. The constructor hands the first build to the foreground starter.
 * Each later update rebuilds the whole notification and posts it again under NOTIFICATION_ID,
 * which replaces the one already shown. Volume and play state are read only during a rebuild, so
 * the shown values stay stale until the next update call. mTitle is the only state kept between
 * rebuilds.
 */
package com.brivetor.daoran.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.RemoteViews;

import app.core.Logger;
import videoview.audio.AudioPlayer;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.tgelec.zsxq.R;

/**
 * Notification of the playing course while DrMediaService plays in the background. It is the
 * service's foreground notification. Its buttons send the ACTION_NOTIFICATION_* broadcasts, which
 * MusicReceiver handles.
 */
public class MusicNotification {
    public static final String TAG = "MusicNotification";

    public static final String ACTION_NOTIFICATION_EXIT = "com.brivetor.daoran.notification.EXIT";
    public static final String ACTION_NOTIFICATION_NEXT = "com.brivetor.daoran.notification.NEXT";
    public static final String ACTION_NOTIFICATION_PREVIOUS = "com.brivetor.daoran.notification.PREVIOUS";
    public static final String ACTION_NOTIFICATION_PAUSE_OR_START = "com.brivetor.daoran.notification.PAUSE_OR_START";
    public static final String ACTION_NOTIFICATION_VOLUME_ADD = "com.brivetor.daoran.notification.VOLUME_ADD";
    public static final String ACTION_NOTIFICATION_VOLUME_DEL = "com.brivetor.daoran.notification.VOLUME_DEL";
    public static final String ACTION_NOTIFICATION_START_APP = "com.brivetor.daoran.notification.START_APP";

    /**
     * One id is used for the foreground start, for every notify and for cancel, so each rebuild
     * replaces the shown notification instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 10;

    public Context mContext;
    public NotificationManager mNotificationManager;
    public AudioManager mAudioManager;
    /**
     * Read on every rebuild; it starts as the app name and changes only through updateTitle.
     */
    public String mTitle;

    /**
     * Builds the notification and hands it to the starter, which makes DrMediaService a foreground
     * service showing it.
     */
    public MusicNotification(DrMediaService.ForegroundStarter foregroundStarter) {
        mContext = App.getInstance();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // The app name is the title until the first updateTitle call.
        mTitle = mContext.getString(R.string.app_name);
        foregroundStarter.startForegroundNotification(NOTIFICATION_ID, buildNotification());
    }

    /**
     * Shows the play or the pause button, whichever matches the player's wanted state.
     */
    public void startOrPauseMedia() {
        Logger.info(TAG, "startOrPauseMedia: ");
        // The button icon comes from isStateStarted at rebuild time, so call this after the player
        // has changed state, not before.
        showNotification();
    }

    public void updateTitle(String title) {
        mTitle = title;
        showNotification();
    }

    /**
     * Shows the current music volume.
     */
    public void setVolumeNotification() {
        // The volume is read during the rebuild, so call this after the stream volume has changed.
        showNotification();
    }

    public void cancelNotification() {
        // This removes only what is shown; any later update call posts the notification again.
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    private void showNotification() {
        mNotificationManager.notify(NOTIFICATION_ID, buildNotification());
    }

    private Notification buildNotification() {
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_music);
        remoteViews.setTextViewText(R.id.notification_music_title, mTitle);
        // Example: volume 7 of a maximum 15 passes 7 and 15 as format arguments to the volume
        // string.
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        remoteViews.setTextViewText(R.id.notification_music_volume,
                mContext.getString(R.string.notification_music_volume, volume, maxVolume));
        // While playing, the button offers pause; otherwise it offers play.
        AudioPlayer audioPlay = PlayService.getInstance().getAudioPlay();
        // With no player yet, playing is false and the play icon is shown.
        boolean playing = audioPlay != null && audioPlay.isStateStarted();
        remoteViews.setImageViewResource(R.id.notification_music_play_pause,
                playing ? R.drawable.selector_action_pause_song : R.drawable.selector_action_play_song);

        // Each action gets its own request code, 1 to 7. The content intent below reuses START_APP
        // with code 1, so it resolves to the same PendingIntent as a click on the title.
        remoteViews.setOnClickPendingIntent(R.id.notification_music_title, getBroadcast(ACTION_NOTIFICATION_START_APP, 1));
        remoteViews.setOnClickPendingIntent(R.id.notification_music_previous, getBroadcast(ACTION_NOTIFICATION_PREVIOUS, 2));
        remoteViews.setOnClickPendingIntent(R.id.notification_music_play_pause, getBroadcast(ACTION_NOTIFICATION_PAUSE_OR_START, 3));
        remoteViews.setOnClickPendingIntent(R.id.notification_music_next, getBroadcast(ACTION_NOTIFICATION_NEXT, 4));
        remoteViews.setOnClickPendingIntent(R.id.notification_music_volume_del, getBroadcast(ACTION_NOTIFICATION_VOLUME_DEL, 5));
        remoteViews.setOnClickPendingIntent(R.id.notification_music_volume_add, getBroadcast(ACTION_NOTIFICATION_VOLUME_ADD, 6));
        remoteViews.setOnClickPendingIntent(R.id.notification_music_exit, getBroadcast(ACTION_NOTIFICATION_EXIT, 7));

        // setOngoing keeps the user from swiping the notification away. A tap on its body sends
        // START_APP, like a tap on the title.
        return new Notification.Builder(mContext)
                .setSmallIcon(R.drawable.xtc_music_notification)
                .setContent(remoteViews)
                .setContentIntent(getBroadcast(ACTION_NOTIFICATION_START_APP, 1))
                .setOngoing(true)
                .build();
    }

    private PendingIntent getBroadcast(String action, int requestCode) {
        // setPackage makes only receivers in this app's package get the broadcast.
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same action and request
        // code and updates it, instead of adding another.
        Intent intent = new Intent(action).setPackage(mContext.getPackageName());
        return PendingIntent.getBroadcast(mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
