/*
 * Receives the broadcasts fired by the music notification's controls. For the media controls it
 * does two things: it sends an action Intent to MusicPlayService, which updates the shared state
 * and the notification, and it calls the PlayService singleton, which drives playback. Opening the
 * app goes straight to AudioPlayActivity, and closing only tells MusicPlayService.
 */
package com.brivetor.daoran;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import videoview.audio.AudioPlayer;

import com.brivetor.daoran.activity.AudioPlayActivity;
import com.brivetor.daoran.service.PlayService;

public class NotificationMusicReceiver extends BroadcastReceiver {
    public static final String TAG = "NotificationMusicReceiver";
    @Override
    @SuppressLint("LongLogTag")
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(TAG, "onReceive:action=" + action);
        // Every action, including opening the app, is skipped when PlayService has no instance.
        PlayService playService = PlayService.getInstance();
        if (playService != null) {
            AudioPlayer audioPlay = playService.getAudioPlay();
            // Switching on a String throws NullPointerException when the action is null.
            switch (action) {
                // Each media case sends the matching command to MusicPlayService first, then calls
                // PlayService to act on playback.
                case MusicPlayService.ACTION_NOTIFICATION_PREVIOUS:
                    MusicPlayService.startCloudMusicPlayService(context, IMusicPlayAction.MUSIC_SERVICE_PREV);
                    playService.playPreviousMedia();
                    break;
                case MusicPlayService.ACTION_NOTIFICATION_PLAY_PAUSE:
                    // Play or pause follows the player's live state. A null AudioPlayer counts as
                    // not playing, so it takes the else branch, sending PLAY and calling
                    // startMedia.
                    if (audioPlay != null && audioPlay.isPlaying()) {
                        MusicPlayService.startCloudMusicPlayService(context, IMusicPlayAction.MUSIC_SERVICE_PAUSE);
                        //暂停在线音乐
                        playService.pauseMedia();
                    } else {
                        MusicPlayService.startCloudMusicPlayService(context, IMusicPlayAction.MUSIC_SERVICE_PLAY);
                        //播放在线音乐
                        playService.startMedia();
                    }
                    break;
                case MusicPlayService.ACTION_NOTIFICATION_NEXT:
                    //播放下一首
                    MusicPlayService.startCloudMusicPlayService(context, IMusicPlayAction.MUSIC_SERVICE_NEXT);
                    playService.playNextMedia();
                    break;
                case MusicPlayService.ACTION_NOTIFICATION_START_APP:
                    //跳转到音频播放界面
                    context.startActivity(new Intent(context, AudioPlayActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;

                // Only the service is told; PlayService playback is not paused here.
                case MusicPlayService.ACTION_CANCEL_NOTIFICATION:
                    //关闭通知
                  MusicPlayService.startCloudMusicPlayService(context, IMusicPlayAction.MUSIC_CANCEL_NOTIFICATION);
                    break;
                default:
                    break;
            }
        }
    }
}
