/*
 * Reflective helpers that test for a class, or create an instance of it, from a fully qualified
 * name. Any failure becomes false or null.
 */
package com.brivetor.daoran.util;

import android.util.Log;

public class ClassUtil {

    public static final String TAG = "ClassUtil";

    /**
     * 获取一个类的实例
     * 如果传入的clz为空则返回空，报错也返回空
     *
     * @return 返回T类型
     */
    @SuppressWarnings("unchecked")
    public static <T> T loadClass(String clz) {
        // The cast is unchecked, so a wrong T fails later with ClassCastException at the caller's
        // assignment, not here.
        return ClassUtil.<T>loadClassForName(clz);
    }

    public static boolean isClassName(String className) {
        try {
            Class.forName(className);
        } catch (Exception classNotFoundException) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <T> T loadClassForName(String clz) {
        Object object;
        try {
            // Needs an accessible no-argument constructor. Any failure, including a null name, is
            // logged and turned into null.
            object = Class.forName(clz).newInstance();
        } catch (Exception e) {
            Log.e(TAG, "loadClassForName: " + e.getMessage());
            object = null;
        }
        return (T) object;
    }
}
