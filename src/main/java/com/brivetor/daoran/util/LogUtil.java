/*
 * Forwards to android.util.Log; e always logs under the fixed tag LogUtil.
 */
package com.brivetor.daoran.util;

import android.util.Log;

/**
 * Log shortcuts.
 */
public class LogUtil {
    public static final String TAG = "LogUtil";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
