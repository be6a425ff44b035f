/*
 * Reads the app label through PackageManager, and string resources through the App instance
 * instead of a passed context.
 */
package com.brivetor.daoran.util;

import android.content.Context;

import com.brivetor.daoran.application.App;

/**
 * App name and string resources.
 */
public class AppUtil {

    /**
     * 应用名称（清单中的 label）
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 字符串资源
     */
    public static String getResources(int resId) {
        return App.getInstance().getString(resId);
    }
}
