/*
 * Static queries about the device and the running app: locale and build fields, the current
 * process name, whether a navigation bar is present, the UI mode and phone type, whether a view is
 * partly off screen, array formatting and the window's display cutout mode. The process name is
 * found by matching a pid among the running processes. hasNavBar combines a framework boolean
 * resource with the system property that getNavBarOverride reads through reflection.
 */
package com.brivetor.daoran.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class SystemUtils {

    /**
     * 获取系统语言
     *
     * @return
     */
    public static String getSystemLanguage() {

        String language = Locale.getDefault().getLanguage();

        return language;
    }


    /**
     * 获取系统语言项表
     *
     * @return
     */
    public static Locale[] getSystemLanguageList() {
        Locale[] languages = Locale.getAvailableLocales();
        return languages;
    }

    /**
     * 获取设备厂商
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取系统版本
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取系统型号
     *
     * @return
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    //获取当前进程名
    public static String getCurrentProcessName(Context context) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        //获取主进程名
        int pid = android.os.Process.myPid();
        // Returns the name of the running process whose pid equals this process's pid, or null
        // when none matches.
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }


    /**
     * 通过pid获取进程名字
     *
     * @param context
     * @param pid
     * @return
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // getRunningAppProcesses returns null rather than an empty list when it has nothing to
        // report, so null is passed on to the caller.
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }


    public static String TAG = "SystemUtils";


    /**
     * 判断虚拟按键栏是否重写
     *
     * @return
     */
    public static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // SystemProperties is not part of the public SDK, so its get(String) method is
                // reached by reflection. Any failure is logged and null is returned, as it also is
                // below API 19.
                @SuppressLint("PrivateApi") Class SystemProperties = Class.forName("android.os.SystemProperties");
                Method m = SystemProperties.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                Log.e(TAG, "getNavBarOverride=" + e.getMessage());
            }
        }
        return sNavBarOverride;
    }


    public static boolean hasNavBar(Context context) {

        Resources res = context.getResources();
        // getIdentifier returns 0 when the framework has no such resource, which sends control to
        // the menu-key fallback.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        if (resourceId != 0) {
            boolean hasNav2 = res.getBoolean(resourceId);
            String sNavBarOverride = SystemUtils.getNavBarOverride();
            // check override flag
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            } else {
                hasNav = hasNav2;
            }
        } else { // fallback
            hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }

        return hasNav;

    }


    /**
     * 判断设备 UI 模式是否为 APPLIANCE
     *
     * @param context
     * @return
     */
    public static boolean isiPhone(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_APPLIANCE;
    }

    /**
     * 判断设备是否是电视
     *
     * @param context
     * @return
     */
    public static boolean isDianshi(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * 判断设备是否没有电话功能
     *
     * @param context
     * @return
     */
    public static boolean isNoTelephony(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * 未知设备类型
     *
     * @return
     */
    public static boolean isUnDevice(Context context) {

        // True when the UI mode is appliance or the phone type is anything but none, which
        // includes the case where no TelephonyManager is available. For example, a television with
        // no radio gives false, and a handset with a GSM radio gives true.
        if (isiPhone(context) || !isNoTelephony(context)) {
            return true;
        }
        if (isDianshi(context)) {
        }
        return false;

    }


    public static boolean isCover(View vi){
        Rect rect = new Rect();
        // True when no part of the view is on screen or its visible rectangle is smaller than its
        // measured size. For example, a view measured 200x100 with a visible rectangle of 200x60
        // counts as covered.
        return !vi.getGlobalVisibleRect(rect) || rect.width() <vi.getMeasuredWidth() ||rect.height() <vi.getMeasuredHeight();
    }


    public static String  toString(Object[] a) {
        if (a == null)
            return "null";
        // Follows the format of Arrays.toString: null gives "null", an empty array gives "[]", and
        // {1, 2} gives "[1, 2]". The loop has no condition and ends through the return at the last
        // index.
        int iMax = a.length - 1;
        if (iMax == -1)
            return "[]";

        StringBuilder b = new StringBuilder();
        b.append('[');
        for (int i = 0; ; i++) {
            b.append(a[i]);
            if (i == iMax)
                return b.append(']').toString();
            b.append(", ");
        }
    }

    public static void setWindowLayoutInDisplayCutoutMode(Activity activity, int layoutInDisplayCutoutMode) {
        // layoutInDisplayCutoutMode exists from API 28, so earlier versions are left untouched.
        // The attributes must be written back with setAttributes for the change to apply.
        if ((Build.VERSION.SDK_INT >= 28)) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
            activity.getWindow().setAttributes(lp);
        }
    }





}
