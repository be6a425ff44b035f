/*
 * Turns an Args bundle into an explicit intent for a named activity, stamps it with the protocol
 * version and the caller's package and class name, and starts it. Arguments are checked first. Any
 * failure, including an exception from startActivity, is logged and returned as false instead of
 * thrown.
 */
package app.auth.sender;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.auth.constants.AuthConstants;

/**
 * 授权Message使用类
 */
public class AuthMessageManager {

    public static class Args {
        public String targetPkgName;
        public String targetClassName;
        /**
         * -1 means use the default flags. Any other value replaces every flag on the intent.
         */
        public int flags = -1;
        public Bundle bundle;

        @Override
        public String toString() {
            return "Args{" +
                    "targetPkgName='" + targetPkgName + '\'' +
                    ", targetClassName='" + targetClassName + '\'' +
                    ", flags=" + flags +
                    ", bundle=" + bundle +
                    '}';
        }
    }

    public static final String TAG = AuthConstants.PREFIX + "AuthMessageManager";

    /**
     * 发送授权请求至目标Activity
     *
     * @param context 上下文
     * @param args    {@link Args}
     * @return true 成功 false 出错
     */
    public static boolean sendMessage(Context context, Args args) {
        if (context == null || args == null) {
            Log.e(TAG, "send fail, invalid argument");
            return false;
        }
        if (TextUtils.isEmpty(args.targetPkgName)) {
            Log.e(TAG, "send fail, invalid targetPkgName, targetPkgName = " + args.targetPkgName);
            return false;
        }
        if (TextUtils.isEmpty(args.targetClassName)) {
            Log.e(TAG, "send fail, invalid targetClassName, targetClassName = " + args.targetClassName);
            return false;
        }
        Intent intent = new Intent();

        // 发送数据协议
        intent.setClassName(args.targetPkgName, args.targetClassName);
        // Caller extras are copied in before the fixed extras below, so a caller key that matches
        // one of the ExtraKeys is overwritten.
        Bundle bundle = args.bundle;
        if (null != bundle) {
            intent.putExtras(bundle);
        }

        intent.putExtra(AuthConstants.ExtraKeys.VERSION, AuthConstants.VERSION);
        intent.putExtra(AuthConstants.ExtraKeys.PACKAGE_NAME, context.getPackageName());
        intent.putExtra(AuthConstants.ExtraKeys.CLASS_NAME, context.getClass().getName());

        // The default adds FLAG_ACTIVITY_NEW_TASK, which Android needs when starting an activity
        // from a non-activity context, plus MULTIPLE_TASK. The setFlags branch drops both unless
        // the caller includes them.
        if (args.flags == -1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            intent.setFlags(args.flags);
        }
        // Catches, for example, ActivityNotFoundException when the target activity is not
        // installed.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "send fail, ex = " + e.getMessage());
            return false;
        }
        Log.d(TAG, "send Auth message, intent=" + intent);
        // true only means startActivity did not throw. It does not show that the target handled
        // the message.
        return true;
    }

}
