/*
 * Static helpers that read and write typed values in one private preferences file, reopened by
 * name and mode on every call. Writes go through an editor and apply(), which updates the
 * in-memory values at once and writes to disk in the background, so a getter called right after a
 * save already sees the new value. Getters return defValue when the key is absent.
 */
package com.brivetor.daoran.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesUtils {

    public static final String name = "lyh_config";
    public static final int mode = Context.MODE_PRIVATE;

    /**
     * 保存字符值
     *
     * @param context
     * @param key
     * @param value
     */
    public static void saveString(Context context, String key, String value) {

        // A null context makes this save a silent no-op. saveLong does the same, while saveBoolean
        // has no such check and saveInt drops any exception.
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(name, mode);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * 获取long
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences pref = context.getSharedPreferences(name, mode);
        if (pref == null)
            return defValue;
        // Each key must keep one type: if the key holds an int written by saveInt, getLong throws
        // ClassCastException rather than returning defValue.
        return pref.getLong(key, defValue);
    }

    /**
     * 获取字符值
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences pref = context.getSharedPreferences(name, mode);
        if (pref == null)
            return defValue;
        return pref.getString(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(name, mode);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }


    /**
     * 保存布尔类型的值
     *
     * @param context
     * @param key
     * @param value
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences pref = context.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 获取布尔类型的值
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences pref = context.getSharedPreferences(name, mode);
        if (pref == null) {
            return defValue;
        }
        return pref.getBoolean(key, defValue);
    }

    /**
     * @param context
     * @param key
     * @param value
     * @Description: 保存整型信息
     */
    public static void saveInt(Context context, String key, int value) {

        // Any exception, including one caused by a null context, is caught and ignored, so a
        // failed save leaves the stored value unchanged and gives the caller no signal.
        try {
            SharedPreferences pref = context.getSharedPreferences(name, mode);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(key, value);
            editor.apply();

        } catch (Exception e) {

        }
    }

    /**
     * @param context
     * @param key
     * @param defValue
     * @return
     * @Description: 获取整型数据
     */
    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences pref = context.getSharedPreferences(name, mode);
        if (pref == null)
            return defValue;
        return pref.getInt(key, defValue);
    }
}
