/*
 * Maps the active connection to a numeric network state when a system connectivity change or the
 * app's own package-named action arrives, and publishes it on the default EventBus for
 * subscribers. The state field persists between broadcasts, and an event is posted for every
 * received intent.
 */
package com.brivetor.daoran.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import app.core.Logger;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.event.NetWorkStatues;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a NetWorkStatues event with the state: 1 for wifi or ethernet, 2 for cellular, -2 for no usable
 * connection or any other transport.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    public final String TAG = "NetWorkStateReceiver";
    public int state = -2;
    /**
     * Built from the App instance when the class initialises, so App must exist by then;
     * broadcasting this action makes the receiver check the network again.
     */
    public static final String NetState = App.getInstance().getPackageName() + ".Net";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive: " + intent.getAction());
        // For any other action the state is not recomputed, and the last computed value, or -2
        // before the first, is posted again.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction()) || NetState.equals(intent.getAction())) {
            // Reset first so that a missing, disconnected or unclassified network ends as -2
            // instead of keeping the previous result.
            state = -2;
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();
            if (activeNetInfo != null) {
                if (activeNetInfo.isConnected() && activeNetInfo.isAvailable()) {
                    // From M onward the transport comes from the capabilities. Any transport other
                    // than wifi, ethernet or cellular leaves -2.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        Network network = manager.getActiveNetwork();
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                        // Capabilities can be null for the active network; the state then stays
                        // -2.
                        if (networkCapabilities != null) {
                            // Wifi is checked before cellular, so a network reporting both
                            // transports counts as 1.
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                state = 1;
                            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                state = 2;
                            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                state = 1;
                            }
                        }
                    } else {
                        // Before M the NetworkInfo type is used, with the same mapping to 1, 2 or
                        // -2.
                        int netType = activeNetInfo.getType();
                        Logger.info(TAG, "onReceive:type= " + netType);
                        if (netType == ConnectivityManager.TYPE_WIFI) {
                            state = 1;
                            Logger.info(TAG, "The active connection is wifi.");
                        } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                            Logger.info(TAG, "The active connection is mobile.");
                            state = 2;
                        } else if (netType == ConnectivityManager.TYPE_ETHERNET) {
                            state = 1;
                        }
                    }
                }
            }
        }
        Logger.info(TAG, "onReceive: state= " + state);
        EventBus.getDefault().post(new NetWorkStatues(state));
    }
}
