/*
 * Keeps one process-wide instance that holds four broadcast receivers and registers each one at
 * runtime against a Context the caller supplies, each with its own IntentFilter. The filters cover
 * two custom alarm actions, the close-system-dialogs action, the music notification actions and
 * the connectivity change action. The receivers are final fields of the shared instance, so the
 * object later passed to unregisterReceiver is the same one that was registered, which Android
 * needs in order to match the registration.
 */
package com.brivetor.daoran.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import app.core.Logger;

import com.brivetor.daoran.notification.MusicNotification;
import com.brivetor.daoran.receiver.AlarmReceiver;
import com.brivetor.daoran.receiver.HomeWatcherReceiver;
import com.brivetor.daoran.receiver.MusicReceiver;
import com.brivetor.daoran.receiver.NetWorkStateReceiver;

public class ReceiverUtils {

    /**
     * getInstance creates this on its first call, and later calls return the same object, so every
     * register and unregister call uses the same four receiver instances.
     */
    public static ReceiverUtils receiverUtils;

    public static ReceiverUtils getInstance() {
        if (receiverUtils == null) {
            receiverUtils = new ReceiverUtils();
        }
        return receiverUtils;
    }

    public final NetWorkStateReceiver netWorkStateReceiver = new NetWorkStateReceiver();
    public final HomeWatcherReceiver mHomeKeyReceiver = new HomeWatcherReceiver();
    public final AlarmReceiver mAlarmReceiver = new AlarmReceiver();
    public final MusicReceiver mMusicReceiver = new MusicReceiver();

    public String TAG = ReceiverUtils.class.getSimpleName();

    public void registerAlarmReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.brirevan.alarmclock.action.ALARM_VIEW_SHOWING");
        filter.addAction("com.brirevan.alarmclock.action.ALARM_STOP");
        context.registerReceiver(mAlarmReceiver, filter);
    }

    public void registerHomeKeyReceiver(Context context) {
        // Android sends ACTION_CLOSE_SYSTEM_DIALOGS when system dialogs are dismissed, which
        // includes presses of Home or Recents.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, filter);
    }

    public void registerMusicReceiver(Context context) {
        Log.i(TAG, "registerMusicReceiver: ");
        // Unregistering first keeps repeated calls from stacking a second registration of the same
        // receiver. When the receiver is not yet registered, Android throws
        // IllegalArgumentException, which is swallowed here.
        try {
            context.unregisterReceiver(mMusicReceiver);
        } catch (Exception e) {}
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MusicNotification.ACTION_NOTIFICATION_EXIT);
        intentFilter.addAction(MusicNotification.ACTION_NOTIFICATION_NEXT);
        intentFilter.addAction(MusicNotification.ACTION_NOTIFICATION_PREVIOUS);
        intentFilter.addAction(MusicNotification.ACTION_NOTIFICATION_PAUSE_OR_START);
        intentFilter.addAction(MusicNotification.ACTION_NOTIFICATION_VOLUME_ADD);
        intentFilter.addAction(MusicNotification.ACTION_NOTIFICATION_VOLUME_DEL);
        intentFilter.addAction(MusicNotification.ACTION_NOTIFICATION_START_APP);
        context.registerReceiver(mMusicReceiver, intentFilter);
    }

    public void registerNetReceiver(Context context) {
        Logger.info(TAG, "registerNetReceiver: ");
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(netWorkStateReceiver, filter);
    }

    public void unregisterHomeKeyReceiver(Context context) {
        // This must follow registerHomeKeyReceiver on the same Context; otherwise Android throws
        // IllegalArgumentException, which is not caught here, unlike in unregisterNetReceiver.
        context.unregisterReceiver(mHomeKeyReceiver);
    }

    public void unregisterNetReceiver(Context context) {
        try {
            context.unregisterReceiver(netWorkStateReceiver);
        } catch (Exception e) {}
    }
}
