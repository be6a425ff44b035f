/*
 * Static wrapper over android.util.Log that drops every message unless the shared enabled flag is
 * on. The flag is a static field that starts false, so nothing prints until setEnabled(true) is
 * called.
 */
package app.core;

import android.util.Log;

public class Logger {
    public static boolean enabled;

    /**
     * 设置启动或禁用日志记录
     * @param isEnabled 传入true启动日志 false禁用日志
     */
    public static void setEnabled(boolean isEnabled){
        enabled = isEnabled;
    }

    public static void error(String tag, String msg) {
        log("e", tag, msg);
    }

    public static void info(String tag, String msg) {
        log("i", tag, msg);
    }

    public static void verbose(String tag, String msg) {
        log("v", tag, msg);
    }

    public static void warn(String tag, String msg) {
        log("w", tag, msg);
    }

    public static void debug(String tag, String msg) {
        log("d", tag, msg);
    }

    /**
     * Only v, d, i and w select those levels. Every other string, including a mistyped one, falls
     * through to Log.e and prints as an error.
     */
    public static void log(String logLevel, String tag, String msg) {
        if (!enabled) return;
        switch (logLevel) {//根据日志级别输出
            case "v":
                Log.v(tag, msg);
                break;
            case "d":
                Log.d(tag, msg);
                break;
            case "i":
                Log.i(tag, msg);
                break;
            case "w":
                Log.w(tag, msg);
                break;
            default:
                Log.e(tag, msg);
        }
    }
}
