/*
 * Reads single values from a Bundle without throwing. A null bundle or a failed read falls back to
 * a default, and any exception is only logged.
 */
package app.auth.util;

import android.os.Bundle;
import android.util.Log;

import app.auth.constants.AuthConstants;

/**
 * Intent工具方法
 */
public class IntentUtils {
    public static final String TAG = AuthConstants.PREFIX + "IntentUtils";

    /**
     * 获取intExtra
     *
     * @param bundle bundle
     * @param key    key
     * @return int Extra
     */
    public static int getIntExtra(Bundle bundle, String key) {
        if (bundle == null) {
            // -1 is also the default for a missing key, so a stored -1 cannot be told apart from
            // an absent one.
            return -1;
        }
        int type = -1;
        try {
            type = bundle.getInt(key, -1);
        } catch (Exception e) {
            Log.e(TAG, "getIntExtra exception:" + e.getMessage());
        }
        return type;
    }

    /**
     * 获取String数据
     *
     * @param bundle bundle
     * @param key    key
     * @return String Extra
     */
    public static String getStringExtra(Bundle bundle, String key) {
        if (bundle == null) {
            // Null is also what Bundle.getString returns for a missing key.
            return null;
        }
        String value = null;
        try {
            value = bundle.getString(key);
        } catch (Exception e) {
            Log.e(TAG, "getStringExtra exception:" + e.getMessage());
        }
        return value;
    }
}
