/*
 * Builds device identifiers from the hardware serial, the telephony device id and global settings
 * values. Results are cut to fixed lengths, and fixed fallbacks are substituted when a source is
 * empty.
 */
package com.brivetor.daoran.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brivetor.daoran.manager.ConfigManager;

import java.lang.reflect.Method;

public class DeviceUtils {

    public static String getWatchId(Context mContext) {
        String deviceId = getDeviceSN();
        String imei = getImei(mContext);
        // If getImei returns null, concatenation inserts the text "null".
        String id = imei + deviceId;
        if (com.brivetor.daoran.manager.ConfigManager.getInstant().getProjectBean().isProjectTXB()) {
            id = "TuXiaoBei_" + id;
        }

        // Keeps only the first 32 characters. For example, a 15-digit id plus a 16-character
        // serial is 31 and stays whole, but adding the 10-character prefix makes 41, which is cut
        // to 32.
        if (id.length() > 32) { //不能大于32
            id = id.substring(0, 32);
        }
        return id;
    }

    public static String getDeviceSN() {
        String serial = Build.SERIAL;
        // Falls back to the ro.serialno system property, read through reflection on
        // SystemProperties. The result is null if the reflection fails.
        if (TextUtils.isEmpty(serial)) {
            serial = getDeviceSN2();
        }
        return serial;
    }

    public static String getDeviceSN2() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    public static String getImei(Context context) {
        String imei = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // On API 23 and above, a missing READ_PHONE_STATE grant returns null rather than the
            // fallback below.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                //没有READ_PHONE_STATE权限
                return null;
            }
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        imei = telephonyManager.getDeviceId();

        if (TextUtils.isEmpty(imei)) imei = "888888888888888";
        return imei;
    }

    /**
     * 初始化did
     */
    public static String getDid(Context context) {
        //手动关闭自动ID功能

        boolean ret = (Settings.Global.getInt(context.getContentResolver(), "auto_id_enable", 0) != 0);
        // Unless both the auto_id_enable and st_mode global settings are non-zero, the id comes
        // from getDeviceId. With both set, auto_id_value is used, or a string of ten zeros when it
        // is empty.
        if (ret == false)
            return getDeviceId(context);
        //获取ID方式，有手动输入和自动生成两种方式
        boolean auto_flag = (Settings.Global.getInt(context.getContentResolver(), "st_mode", 0) != 0);
        if (auto_flag == false) {
            return getDeviceId(context);
        } else {
            String str = Settings.Global.getString(context.getContentResolver(), "auto_id_value");
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
        }
        return "0000000000";
    }

    public static String getDeviceId(Context mContext) {
        String id = getImei(mContext);

        // A 15-digit id keeps characters 4 through 13, which is 10 digits. Lengths 5 to 14 keep
        // everything from index 4. Lengths 1 to 4 are returned unchanged.
        if (TextUtils.isEmpty(id)) id = "8888888888";
        else if (id.length() > 14) {
            id = id.substring(4, 14);
        } else if (id.length() > 4) {
            id = id.substring(4, id.length());
        }
        return id;
    }
}
