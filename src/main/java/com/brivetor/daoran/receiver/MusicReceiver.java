/*
 * Handles the media notification's button broadcasts through the running PlayService: opening the
 * app, exiting, raising or lowering music volume, skipping to next or previous media and toggling
 * play or pause. A one-second guard drops any broadcast that arrives while an earlier one is still
 * inside its window, so rapid repeat taps count once.
 */
package com.brivetor.daoran.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import app.core.Logger;
import videoview.audio.AudioPlayer;

import com.brivetor.daoran.activity.MainActivity;
import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.notification.MusicNotification;
import com.brivetor.daoran.service.PlayService;

public class MusicReceiver extends BroadcastReceiver {

    public static final String TAG = "MusicReceiver";
    /**
     * Set on an accepted broadcast and cleared 1000 ms later by a posted runnable; while it is
     * true, further broadcasts are ignored.
     */
    public boolean isReceive;
    public AudioManager mMAudioManager;
    /**
     * Static and created when the class loads, so the reset runnable runs on the looper of the
     * thread that first loaded the class.
     */
    public static Handler mHandler = new Handler();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.info(TAG, "onReceive: " + action);
        PlayService service = PlayService.getInstance();
        if (service == null) {
            return;
        }
        // The guard is checked after the service check, so broadcasts arriving with no service
        // neither run nor start the window.
        if (isReceive) {
            return;
        }
        isReceive = true;
        mHandler.postDelayed(() ->
                isReceive = false, 1000);
        AudioPlayer audioPlay = service.getAudioPlay();
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_START_APP)) {
            Intent launcherIntent = new Intent(App.getInstance(), MainActivity.class);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcherIntent.putExtra("action", "play");
            App.getInstance().startActivity(launcherIntent);
        }
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_EXIT)) {
            ActivityListManager.getInstance().exit(9);
        }
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_VOLUME_ADD)) {
            MusicNotification mMusicNotification = PlayService.getInstance().getMusicNotification();
            setVolume(1);
            if (mMusicNotification != null){
                // The notification's volume view is refreshed after the stream volume changes, and
                // skipped when the service holds no notification.
                mMusicNotification.setVolumeNotification();
            }
        }
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_VOLUME_DEL)) {
            MusicNotification mMusicNotification = PlayService.getInstance().getMusicNotification();
            setVolume(-1);
            if (mMusicNotification != null) {
                mMusicNotification.setVolumeNotification();
            }
        } else if (action.equals(MusicNotification.ACTION_NOTIFICATION_NEXT)) {
            service.playNextMedia();
        } else if (action.equals(MusicNotification.ACTION_NOTIFICATION_PREVIOUS)) {
            service.playPreviousMedia();
        } else if (action.equals(MusicNotification.ACTION_NOTIFICATION_PAUSE_OR_START)) {
            // With no player the toggle falls through to startMedia.
            if (audioPlay != null && audioPlay.isPlaying()) {
                service.pauseMedia();
            } else {
                service.startMedia();
            }
        }
    }

    public void setVolume(int s) {
        if (mMAudioManager == null) {
            mMAudioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        int maxVolume = mMAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = mMAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Only 1 and -1 change the level; any other value rewrites the current volume after
        // clamping.
        if (s == 1) {
            volume = volume + 1;
        } else if (s == -1) {
            volume = volume - 1;
        }
        // Clamped to 0..max: with a maximum of 15 and current 15, adding 1 gives 16, stored as 15;
        // at 0, subtracting 1 gives -1, stored as 0.
        if (volume <= 0) {
            volume = 0;
        } else if (volume >= maxVolume) {
            volume = maxVolume;
        }
        // Flags of 0 apply the change without showing the system volume panel or playing a sound.
        mMAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
