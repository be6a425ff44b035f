/*
 * Receives broadcasts, logs each one's action and boolean "data" extra, and for the action
 * "loginAction" calls postAuth(1000) on App.getInstance().
 */
package com.brivetor.daoran.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brivetor.daoran.application.App;

public class PayBroadcast extends BroadcastReceiver {
    public String TAG = "PayBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean isSuccess = intent.getBooleanExtra("data", false);
        Log.i(TAG, "onReceive: action= " + action + " ;data=" + isSuccess);

        // Comparing from the literal side means a null action simply fails the check.
        if ("loginAction".equals(action)) {
            App.getInstance().postAuth(1000);
        }
    }
}
