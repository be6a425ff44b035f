/*
 * Logs each success, failure or info message tagged with the action given at construction. When
 * debug is on, it also shows the message as a toast on the current activity's UI thread.
 */
package com.brivetor.daoran.pay.callback;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.util.ToastUtils;

public class GenOnCallback implements OnCallback{

    public String TAG = "GenOnCallback";

    public static final String PAY = "Pay";
    public static final String AUTH = "Auth";
    public static final String USER = "User";
    public static final String PLAY_URL = "PlayUrl";
    public String mAction;

    public GenOnCallback(String action){
        Log.i(TAG, "GenOnCallback: "+action);
        mAction = action;
    }

    /**
     * False by default, so toasts stay off until a caller sets it; logging does not depend on it.
     */
    public boolean debug = false;
    private void toast(String msg){
        if(!debug)return;
        if(TextUtils.isEmpty(msg))return;
        Activity activity = ActivityListManager.getInstance().currentActivity();
        if(activity!=null)
            activity.runOnUiThread(()->{
                ToastUtils.showText(msg);
            });
    }


    @Override
    public void onSuccess(String msg) {
        // Example: action Pay and msg ok give "onSuccess:mAction= Pay msg=ok", which is both
        // logged and, in debug, toasted.
        msg = "onSuccess:"+"mAction= "+mAction+" msg="+msg;
        Log.i(TAG, msg);
        toast(msg);
    }

    @Override
    public void onFail(String msg) {
        msg = "onFail:"+"mAction= "+mAction+" msg="+msg;
        Log.i(TAG, msg);
        toast(msg);
    }

    @Override
    public void onInfo(String msg) {
            // Unlike the other two callbacks, onInfo writes no log line; it only reaches the debug
            // toast.
            msg = "onInfo:"+"mAction= "+mAction+" msg="+msg;
        toast(msg);
    }
}
