/*
 * Sends an auth request to the host app and turns received reply extras back into a response for a
 * callback. sendRequest runs its checks in a fixed order: context, request, Activity context,
 * network, request arguments, then host SDK version. It then stamps a fresh transaction, writes
 * the request into a Bundle and launches the host activity through AuthMessageManager. Network and
 * version failures also send an error result through AuthUtils, while the other failures only log.
 */
package app.auth.sender;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.auth.callback.AuthCallback;
import app.auth.constants.AuthConstants;
import app.auth.constants.AuthConstants.HostKeys;
import app.auth.constants.AuthConstants.ProtocolConstants;
import app.auth.model.AuthMessages;
import app.auth.model.BaseRequest2;
import app.auth.model.BaseResponse2.ErrorCode;
import app.auth.model.BaseResponse2.ErrorReason;
import app.auth.util.AuthUtils;

import java.util.UUID;

/**
 * 发送授权信息至中心服务
 */
public class AuthSender {

    public static final String TAG = AuthConstants.PREFIX + AuthSender.class.getSimpleName();

    /**
     * sendRequest needs this to be an Activity. It is also the context used for the network and
     * host lookups.
     */
    public Context context;

    public AuthSender(Context context) {
        this.context = context;
    }

    public void dispatchResponse(Intent intent, AuthCallback callback) {
        if (intent == null || intent.getExtras() == null || callback == null) {
            Log.d(TAG, "current intent or callback is null");
            return;
        }
        // Always parsed as the auth Response2, whatever type the extras declare.
        AuthMessages.Response2 response = new AuthMessages.Response2();
        response.fromBundle(intent.getExtras());
        if (!response.checkArgs()) {
            Log.e(TAG, "dispatchResponse checkArgs fail");
            return;
        }

        // A response with an empty or null errorCode is dropped without calling the callback.
        if (!TextUtils.isEmpty(response.errorCode)) {
            callback.onResp(response);
        }
    }

    public boolean sendRequest(BaseRequest2 baseRequest) {
        if (context == null) {
            Log.e(TAG, "sendRequestToHost but the context is null!");
            return false;
        }
        if (baseRequest == null) {
            Log.d(TAG, "sendRequestToHost but baseRequest is null!");
            return false;
        }
        if (!(context instanceof Activity) || TextUtils.isEmpty(context.getPackageName())
                || TextUtils.isEmpty(context.getClass().getName())) {
            Log.e(TAG, "you should use an activity context here!");
            return false;
        }
        if (!AuthUtils.isNetworkConnected(context)) {
            Log.e(TAG, "network is not connected");
            // Reported as CANCELLED, with the reason string carrying the network detail.
            AuthUtils.sendErrorResult(context, ErrorCode.CANCELLED, ErrorReason.NETWORK_ERROR);
            return false;
        }
        if (!baseRequest.checkArgs()) {
            Log.e(TAG, "sendReq checkArgs fail");
            return false;
        }
        // check sdk version
        int hostSdkVersion = AuthUtils.getHostVersion(context, HostKeys.PACKAGE, HostKeys.VERSION);
        Log.d(TAG, "hostSdkVersion: " + hostSdkVersion);
        // Any host version below 1 is rejected with NOT_SUPPORTED.
        if (hostSdkVersion < 1) {
            Log.d(TAG, "check sdk version fail");
            AuthUtils.sendErrorResult(context, ErrorCode.NOT_SUPPORTED, ErrorReason.VERSION_NOT_SUPPORT);
            return false;
        }
        // init transaction and start activity between authCenter & thirdParty
        baseRequest.transaction = System.currentTimeMillis() + UUID.randomUUID().toString();

        Bundle bundle = new Bundle();
        baseRequest.toBundle(bundle);
        // Only auth-type requests are sent. Any other type logs and falls through to false.
        if (baseRequest.getType() == ProtocolConstants.REQUEST_TYPE_AUTH) {
            AuthMessageManager.Args args = new AuthMessageManager.Args();
            args.bundle = bundle;
            args.targetPkgName = HostKeys.PACKAGE;
            // The target class comes from an AuthUtils lookup. If that returns empty, sendMessage
            // rejects the Args and this returns false.
            args.targetClassName = AuthUtils.getHostActivity(context, HostKeys.PACKAGE, HostKeys.ACTIVITY);
            return AuthMessageManager.sendMessage(context, args);
        } else {
            Log.e(TAG, "don't know baseReq type : " + baseRequest.getType());
        }
        return false;
    }

}
