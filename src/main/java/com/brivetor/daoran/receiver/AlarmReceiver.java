/*
 * Pauses the playing audio when an alarm clock broadcast reports its alarm showing, and resumes
 * playback when the alarm stops.
 */
package com.brivetor.daoran.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.Logger;
import videoview.audio.AudioPlayer;

import com.brivetor.daoran.service.PlayService;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String TAG = "AlarmReceiver";
    public static final String ACTION_CLOCK = "com.brirevan.alarmclock.action.ALARM_VIEW_SHOWING";
    public static final String ACTION_CLOCK_STOP = "com.brirevan.alarmclock.action.ALARM_STOP";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.info(TAG, "onReceive: " + action);
        PlayService service = PlayService.getInstance();
        if (service == null) {
            return;
        }
        AudioPlayer audioPlay = service.getAudioPlay();
        // Nothing happens without a running PlayService and player, or when the ringer is not in
        // normal mode.
        if (audioPlay == null || !audioPlay.isRingerModeNormal()) {
            return;
        }
        if (ACTION_CLOCK.equals(action) && audioPlay.isPlaying()) {//闹钟开始
            service.pauseMedia();
        } else if (ACTION_CLOCK_STOP.equals(action)) {//闹钟结束
            // The stop action starts playback whatever the current state, with no record of an
            // earlier pause.
            service.startMedia();
        }
    }
}
