/*
 * Registers a single PayBroadcast receiver in the main process for four actions, and sends the pay
 * and login actions with a boolean "data" extra. Both directions are guarded by the same custom
 * permission.
 */
package com.brivetor.daoran.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.broadcast.PayBroadcast;

public class BroadUtil {

    /**
     * Used in two ways. At registration it limits who may send to the receiver. At sending it
     * limits which receivers may get the broadcast.
     */
    public static String BROADCAST_PERMISSION_DISC = "com.brivetor.ylhb.PAY_BROADCAST";

    public static final String Action_LocalBroadcast_Pay = "payAction";//广播payAction
    public static final String Action_LocalBroadcast_Login = "loginAction";
    /**
     * This action and the one below are instance fields, unlike the static pay and login actions,
     * so they are reachable only through an instance.
     */
    public String ActionExitProgress = "exitProgress";
    public String INTENT_FILTER_DESTORY_AND_AUTH = "destoryAndAuth";
    public PayBroadcast broadcastReceiver;

    /*
     * 在主进程中注册广播，接收方需持有自定义permission
     * */
    public void initBroad() {
        // Returns early in any process whose name differs from the package name. The null check
        // stops this instance from registering twice, but a new BroadUtil instance would register
        // another receiver.
        Application app = App.getInstance();
        String currentProcessName = SystemUtils.getCurrentProcessName(app);
        String packageName = app.getPackageName();
        if (!packageName.equals(currentProcessName)) return;

        if (broadcastReceiver == null) {
            broadcastReceiver = new PayBroadcast();
            IntentFilter filter = new IntentFilter(Action_LocalBroadcast_Pay);//intent action响应Action=payAction的广播
            IntentFilter filter1 = new IntentFilter(Action_LocalBroadcast_Login);
            IntentFilter filter2 = new IntentFilter(ActionExitProgress);
            IntentFilter filter3 = new IntentFilter(INTENT_FILTER_DESTORY_AND_AUTH);
            app.registerReceiver(broadcastReceiver, filter, BROADCAST_PERMISSION_DISC, null);
            app.registerReceiver(broadcastReceiver, filter1, BROADCAST_PERMISSION_DISC, null);
            app.registerReceiver(broadcastReceiver, filter2, BROADCAST_PERMISSION_DISC, null);
            app.registerReceiver(broadcastReceiver, filter3, BROADCAST_PERMISSION_DISC, null);
        }
    }

    /**
     * 发送登录广播
     */
    public static void sendLoginBroadcast(Activity activity, boolean data) {//静态
        //带参数的intent
        Intent number = new Intent(Action_LocalBroadcast_Login);
        number.putExtra("data", data);

        // Goes through the system broadcast mechanism, not LocalBroadcastManager. Only receivers
        // holding the permission receive it.
        activity.sendBroadcast(number, BROADCAST_PERMISSION_DISC);//隐式广播
    }

    /**
     * 发送支付广播
     */
    public static void sendOrderBroadcast(Activity activity, boolean data) {//静态
        //带参数的intent
        Intent number = new Intent(Action_LocalBroadcast_Pay);
        number.putExtra("data", data);

        activity.sendBroadcast(number, BROADCAST_PERMISSION_DISC);//隐式广播
    }

}
