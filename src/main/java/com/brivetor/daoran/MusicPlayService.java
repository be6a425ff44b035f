/*
 * Keeps a foreground music notification and the shared PlayInfoManager state in step with playback
 * run by the PlayService singleton. Callers start it through startCloudMusicPlayService with one
 * of the IMusicPlayAction strings, and onStartCommand routes each one to a private handler.
 * playMusic reads the entry at the static mCurrentPlayIndex from PlayService's play list, updates
 * PlayInfoManager and shows the notification. pauseMusic does the same for pausing and also pauses
 * PlayService's AudioPlayer. The custom notification is built once on first use and then reused;
 * its buttons broadcast to NotificationMusicReceiver, which starts this service again with the
 * matching action.
 */
package com.brivetor.daoran;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import videoview.audio.AudioPlayer;
import media.music.notification.remote.custom.MusicNotification;

import com.dr.iptv.msg.res.ChapterResponse;
import com.brivetor.daoran.activity.MainActivity;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.iview.ChapterView;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.video.PlayListManager;
import com.tgelec.zsxq.R;

import java.util.List;
import java.util.Objects;

public class MusicPlayService extends Service implements ChapterView {
    public static final String TAG = "MusicPlayService";

    public static final String ACTION_NOTIFICATION_NEXT = "com.brivetor.daoran.NOTIFICATION_NEXT";
    public static final String ACTION_NOTIFICATION_PREVIOUS = "com.brivetor.daoran.NOTIFICATION_PREVIOUS";
    public static final String ACTION_NOTIFICATION_PLAY_PAUSE = "com.brivetor.daoran.NOTIFICATION_PLAY_PAUSE";
    public static final String ACTION_NOTIFICATION_START_APP = "com.brivetor.daoran.NOTIFICATION_START_APP";
    public static final String ACTION_CANCEL_NOTIFICATION = "com.brivetor.daoran.CANCEL_NOTIFICATION";

    public static final int REQUEST_CODE_PREVIOUS = 256;
    public static final int REQUEST_CODE_NEXT = 257;
    public static final int REQUEST_CODE_PLAY_PAUSE = 258;
    public static final int REQUEST_CODE_SKIP_TO_SPLASH = 259;

    /**
     * Static, so it is shared by every caller and outlives any single service instance within the
     * process; it is written through setPostion and read by playMusic as the index into the play
     * list.
     */
    public static int mCurrentPlayIndex = 0;
    public String id;
    public MediaPlayer mediaPlayer;
    public String SONGS_DIR_PATH;
    public AudioManager audioManager;
    /**
     * Created lazily by getMusicNotification; volatile makes a newly assigned reference visible to
     * other threads.
     */
    public volatile MusicNotification musicNotification;
    public PlayInfoManager playInfoManager;
    /**
     * Blank notification built in onCreate and passed, under id 1, to both startForeground calls;
     * the visible controls belong to musicNotification.
     */
    public Notification notification;
    public List<ChapterEntity.DataBean> songData;
    /**
     * Refreshed from the PlayListManager on every playMusic call, so it reflects that list at the
     * moment of playing.
     */
    public List<ChapterEntity.DataBean> data1;

    public String playURL;
    public static final int FOREGROUND_ID = 2;
    /**
     * A transient loss only pauses. A permanent loss pauses and gives focus up, so no further
     * changes arrive until focus is requested again. Regaining focus re-shows the current entry
     * through playMusic, and other focus codes are ignored.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d(TAG, "onAudioFocusChange:focusChange=" + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pauseMusic();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    pauseMusic();
                    audioManager.abandonAudioFocus(audioFocusChangeListener);
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    playMusic();
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        playInfoManager=PlayInfoManager.getInstance();
        // Going foreground at once matters because on Android O and later a service started with
        // startForegroundService must call startForeground soon, or the system stops it.
        notification = new Notification.Builder(this).build();
        startForeground(1,notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // A null action makes requireNonNull throw NullPointerException; an unknown action matches
        // no case and does nothing.
        switch (Objects.requireNonNull(intent.getAction())) {
            case IMusicPlayAction.MUSIC_SERVICE_PLAY:
                playMusic();
                break;
            case IMusicPlayAction.MUSIC_SERVICE_PAUSE:
                pauseMusic();
                break;
            case IMusicPlayAction.MUSIC_SERVICE_STOP:
                stopMusic();
                break;
            case IMusicPlayAction.MUSIC_SERVICE_NEXT:
                playNext();
                break;
            case IMusicPlayAction.MUSIC_SERVICE_PREV:
                playPrevious();
                break;
            // Hides the notification, then stopMusic marks the state stopped; foreground status is
            // not dropped here.
            case IMusicPlayAction.MUSIC_CANCEL_NOTIFICATION:
                getMusicNotification().cancel();
                stopMusic();
                break;
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until another start command arrives.
        return START_NOT_STICKY;
    }


    /**
     * Sets the entry that the next playMusic shows. There is no range check here; playMusic does
     * nothing for an index at or past the list size.
     */
    public static void setPostion(int i) {
        mCurrentPlayIndex = i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy:");
        // stopForeground(true) removes the blank foreground notification. getMusicNotification
        // then builds the custom one if it was never made, so cancel always has an object to act
        // on.
        stopForeground(true);
        getMusicNotification().cancel();
    }

    /**
     * Does not move mCurrentPlayIndex; like playNext, it re-shows whatever entry the index points
     * at.
     */
    private void playPrevious() {
        playMusic();
    }

    private void playNext() {
        playMusic();
    }

    private void stopMusic() {
        // The one-argument update keeps playingSongName as it was; foreground status stays on.
        playInfoManager.update(PlayInfoManager.STATE.STATE_STOPPED);
        getMusicNotification().cancel();
    }

    /**
     * 按当前播放位置更新播放状态和通知
     */
    private void playMusic() {
        // Does nothing unless PlayService, its PlayListManager and data1 all exist and
        // mCurrentPlayIndex is below data1's size.
        PlayService instance = PlayService.getInstance();
        if (instance != null) {
            PlayListManager playListManager = instance.getPlayListManager();
            if (playListManager != null) {
                data1 = playListManager.getData1();
                int playState = PlayInfoManager.getInstance().getPlayState();
                String playingSongName = PlayInfoManager.getInstance().getPlayingSongName();
                if (data1 != null && mCurrentPlayIndex < data1.size()) {
                    String title = data1.get(mCurrentPlayIndex).getVideoName();
                    // songName holds the entry's getHorizontalPicture value. It serves both as the
                    // key compared with PlayInfoManager's stored name and as the notification
                    // picture.
                    String songName = data1.get(mCurrentPlayIndex).getHorizontalPicture();
                    Log.d(TAG, "playMusic:song=" + title);
                    // Handles the same entry already playing or paused by marking it playing and
                    // showing the notification. Example: state PAUSE, stored name p, entry picture
                    // p, so this branch runs and the state becomes PLAYING.
                    if ((playState == PlayInfoManager.STATE.STATE_PLAYING || playState == PlayInfoManager.STATE.STATE_PAUSE) && TextUtils.equals(playingSongName, songName)) {
                        playInfoManager.update(PlayInfoManager.STATE.STATE_PLAYING, songName);
                        getMusicNotification().setTitle(title).setPicture(songName).setPlaying().show();
                    } else {
                        // Leaves without touching state or foreground when the state is playing
                        // and this entry's title equals its picture value.
                        if (playState == PlayInfoManager.STATE.STATE_PLAYING && TextUtils.equals(title, songName)) {
                            return;
                        }
                        /** 更新播放状态如果是暂停 就不用管 */
                        if (playState != PlayInfoManager.STATE.STATE_PAUSE) {
                            playInfoManager.update(PlayInfoManager.STATE.STATE_PLAYING, songName);
                            getMusicNotification().setTitle(title).setPicture(songName).setPlaying().show();
                        }
                        // Runs even when the paused case skipped the update. For example, state
                        // PAUSE with stored name p and entry picture q changes nothing, but the
                        // blank notification is still posted again under id 1.
                        startForeground(1, notification);

                    }
                }
            }
        }
    }

    private void pauseMusic() {
        Log.d(TAG, "pauseMusic:");
        // The state is set to PAUSE and the notification switched before the player is checked, so
        // both change even when nothing is playing.
        playInfoManager.update(PlayInfoManager.STATE.STATE_PAUSE);
        getMusicNotification().setPaused().show();
        /**
         * 可能播放的不是在线音乐 所以先判断在线音乐是否在播放
         */
        AudioPlayer audioPlay = PlayService.getInstance().getAudioPlay();
        // A null AudioPlayer, or one that is not playing, is left alone.
        if (audioPlay != null) {
            if (audioPlay.isPlaying()) {
                audioPlay.pause(false);
            }
        }
    }

    private boolean isAudioFocusSuccessful() {
        // Asks for full focus on the music stream with audioFocusChangeListener; returns true only
        // for AUDIOFOCUS_REQUEST_GRANTED, and any other result gives false.
        int result = audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // On completion the player is stopped, and under MediaPlayer's state rules it must be
        // prepared again before it can start.
        mediaPlayer.setOnCompletionListener((e) -> {
            e.stop();
        });

    }

    @Override
    public void onSuccess(ChapterEntity entity) {
        // Keeps the chapter list from a successful load; the ChapterResponse overload and onFailed
        // ignore their input.
        songData = entity.getData();
    }

    @Override
    public void onSuccess(ChapterResponse entity) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    /**
     * 构建音乐播放通知
     */
    private MusicNotification buildMusicNotification() {
        // Each control is a broadcast PendingIntent to NotificationMusicReceiver with its own
        // request code and action; FLAG_UPDATE_CURRENT reuses a matching PendingIntent and
        // replaces its extras. Tapping the song name broadcasts START_APP, while tapping the
        // notification body opens MainActivity directly.
        MusicNotification musicNotification = new MusicNotification.Builder()
                .setContext(this)
                //自定义notification布局id
                .setLayoutId(R.layout.notification_remote_view2)
                //歌名的id及点击意图
                .setTitleIntent(R.id.tv_song_name,
                        PendingIntent.getBroadcast(this, REQUEST_CODE_SKIP_TO_SPLASH,
                                new Intent(this, NotificationMusicReceiver.class).setAction(ACTION_NOTIFICATION_START_APP),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                .setPrevious(R.id.iv_previous,
                        PendingIntent.getBroadcast(this, REQUEST_CODE_PREVIOUS,
                                new Intent(this, NotificationMusicReceiver.class).setAction(ACTION_NOTIFICATION_PREVIOUS),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                .setNext(R.id.iv_next,
                        PendingIntent.getBroadcast(this, REQUEST_CODE_NEXT,
                                new Intent(this, NotificationMusicReceiver.class).setAction(ACTION_NOTIFICATION_NEXT),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                .setPlayPause(R.id.iv_play_pause,
                        PendingIntent.getBroadcast(this, REQUEST_CODE_PLAY_PAUSE,
                                new Intent(this, NotificationMusicReceiver.class).setAction(ACTION_NOTIFICATION_PLAY_PAUSE),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                //暂停/播放的icon
                .setPlayPauseIcons(R.drawable.selector_action_pause_song, R.drawable.selector_action_play_song)
                //显示歌手名字 专辑名的id
                .setSubtitleId(R.id.tv_singer_name)
                //notification的点击意图
                .setContentIntent(PendingIntent.getActivity(this, 1,
                        new Intent(this, MainActivity.class),
                        PendingIntent.FLAG_UPDATE_CURRENT))
                //构建Notification
                .build();
        // The close button is wired on the built remote views with request code 2;
        // FLAG_CANCEL_CURRENT cancels any matching PendingIntent and makes a new one.
        musicNotification.getRemoteViews().setOnClickPendingIntent(R.id.tv_close,
                PendingIntent.getBroadcast(this, 2,
                        new Intent(this, NotificationMusicReceiver.class).setAction(ACTION_CANCEL_NOTIFICATION),
                        PendingIntent.FLAG_CANCEL_CURRENT));
        return musicNotification;
    }


    @NonNull
    private MusicNotification getMusicNotification() {
        // Built once and cached, so every caller chains its setters, show or cancel on the same
        // object, and pauseMusic's setPaused acts on the notification that playMusic titled.
        if (musicNotification == null) {
            musicNotification = buildMusicNotification();
        }
        return musicNotification;
    }

    public static void startCloudMusicPlayService(Context context, String action) {
        // A null context does nothing. On Android O and later startForegroundService lets the
        // service start from the background, and onCreate meets its startForeground duty; older
        // versions use startService.
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, MusicPlayService.class)
                        .setAction(action));
            } else {
                context.startService(new Intent(context, MusicPlayService.class)
                        .setAction(action));
            }
        }
    }
}
