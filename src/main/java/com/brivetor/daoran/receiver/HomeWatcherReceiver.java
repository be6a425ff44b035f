package com.brivetor.daoran.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.Logger;

import com.brivetor.daoran.application.ActivityListManager;

/**
 * Closes the app when the home key is pressed. The system reports the key as
 * ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey"; other reasons are ignored.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {
    public static final String TAG = "HomeWatcherReceiver";
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
        Logger.info(TAG, "onReceive: reason= " + reason);
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
            ActivityListManager.getInstance().exit(8);
        }
    }
}
