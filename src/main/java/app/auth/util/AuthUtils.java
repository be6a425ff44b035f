/*
 * Helpers for an auth client that works with a host app: a connectivity check, lookups of the auth
 * version and auth Activity name the host declares in its manifest meta-data, and a way to send an
 * error result straight back to the calling Activity. getHostVersion and getHostActivity both go
 * through getHostMetaData, so a missing host package gives -1 or null instead of an exception.
 * sendErrorResult packs a Response2 into a Bundle and restarts the caller's own class with
 * SINGLE_TOP, so the context passed in must be an Activity.
 */
package app.auth.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import app.auth.constants.AuthConstants;
import app.auth.model.AuthMessages;

/**
 * 授权工具方法：网络检查、中心服务（宿主）版本与 Activity 查询、向调用方返回错误结果
 */
public class AuthUtils {
    public static final String TAG = AuthConstants.PREFIX + "AuthUtils";

    /**
     * 网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the null check turns
        // that into false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 宿主在 meta-data 中声明的授权版本号，未安装或未声明时返回 -1
     *
     * @param context     上下文
     * @param packageName 宿主包名
     * @param versionKey  版本号 meta-data 名
     */
    public static int getHostVersion(Context context, String packageName, String versionKey) {
        Bundle metaData = getHostMetaData(context, packageName);
        if (metaData == null) {
            return -1;
        }
        // Bundle.getInt falls back to -1 when the key is absent or holds another type, so "not
        // declared" and "host not installed" give the same result.
        return metaData.getInt(versionKey, -1);
    }

    /**
     * 宿主在 meta-data 中声明的授权 Activity 类名，未安装或未声明时返回 null
     *
     * @param context     上下文
     * @param packageName 宿主包名
     * @param activityKey 授权 Activity meta-data 名
     */
    public static String getHostActivity(Context context, String packageName, String activityKey) {
        Bundle metaData = getHostMetaData(context, packageName);
        if (metaData == null) {
            return null;
        }
        return metaData.getString(activityKey);
    }

    private static Bundle getHostMetaData(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // metaData is null when the host declares no meta-data, and both callers treat that
            // the same as a missing host.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "host not found: " + packageName);
            return null;
        }
    }

    /**
     * 不经过宿主，直接把错误结果发回调用方 Activity（由其 onNewIntent 交给 AuthSender.dispatchResponse）
     *
     * @param context     调用方 Activity
     * @param errorCode   {@link app.auth.model.BaseResponse2.ErrorCode}
     * @param errorReason {@link app.auth.model.BaseResponse2.ErrorReason}
     */
    public static void sendErrorResult(Context context, String errorCode, String errorReason) {
        AuthMessages.Response2 response = new AuthMessages.Response2();
        response.errorCode = errorCode;
        response.errorDesc = errorReason;
        Bundle bundle = new Bundle();
        response.toBundle(bundle);

        Intent intent = new Intent();
        // Targets the caller's own package and class, so the result goes back to this same
        // Activity and not through the host.
        intent.setClassName(context.getPackageName(), context.getClass().getName());
        intent.putExtras(bundle);
        // 调用方在栈顶，SINGLE_TOP 使结果进入其 onNewIntent 而不是新建实例
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        Log.d(TAG, "send error result, intent=" + intent);
    }
}
