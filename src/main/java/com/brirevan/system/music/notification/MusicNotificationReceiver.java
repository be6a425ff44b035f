/*
 * Hands every received broadcast to one shared notification object held in a static field; until
 * some other code assigns that field, broadcasts are only logged and ignored.
 */
package com.brirevan.system.music.notification;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import music.player.notification.core.impl.PlayingMusicNotification;

public class MusicNotificationReceiver extends BroadcastReceiver {

    public static final String TAG = "MusicNotificationReceiver";

    public static PlayingMusicNotification playingMusicNotification;

    @SuppressLint("LongLogTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive:playingMusicNotification=" + playingMusicNotification);
        if (playingMusicNotification == null) {
            return;
        }

        // The intent itself is not passed on.
        playingMusicNotification.onActionReceived();
    }
}
