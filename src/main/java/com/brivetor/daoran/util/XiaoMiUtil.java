/*
 * Compares the device manufacturer with "Xiaomi", ignoring case.
 */
package com.brivetor.daoran.util;

import android.os.Build;

/**
 * XiaoMi device checks.
 */
public class XiaoMiUtil {

    /**
     * 小米设备的屏幕需要显示标题栏
     */
    public static boolean isSpecialScreen() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
