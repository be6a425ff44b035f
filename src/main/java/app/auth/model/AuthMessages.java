/*
 * Defines the concrete auth request and response that travel as Bundle extras between a
 * third-party app and the host. The caller fills in a Request2, and AuthSender checks it with
 * checkArgs and writes it with toBundle. A Response2 is rebuilt from received extras with
 * fromBundle and checked before it goes to the callback. Each subclass first hands off to its base
 * class for the shared fields and then adds its own keys, so both sides must use the same key
 * constants.
 */
package app.auth.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.auth.constants.AuthConstants;
import app.auth.constants.AuthConstants.ProtocolConstants;
import app.auth.constants.AuthConstants.RequestKeys;
import app.auth.constants.AuthConstants.ResponseKeys;
import app.auth.util.IntentUtils;

/**
 * 授权Messages
 */
public class AuthMessages {

    public static class Request2 extends BaseRequest2 {
        public static final String TAG = AuthConstants.PREFIX + "SendAuth.Req";
        /**
         * Upper bound in characters for appId, scope and state. For example, a 1025-character
         * scope fails checkArgs.
         */
        public static final int MAX_LENGTH = 1024;

        /**
         * 用于申请教育平台校权的appId
         */
        public String appId;
        /**
         * 用于其应用后端验证校权结果的authId
         */
        public String authId;
        /**
         * 跳转URL
         */
        public String redirectUri;
        /**
         * 是否返回授权码，返回授权码传递"code"，不返回授权码传递"token"
         */
        public String responseType = "code";
        /**
         * 申请授权的权限
         */
        public String scope;
        /**
         * 用于保持请求和回调的状态，授权请后原样带回给第三方
         */
        public String state;

        @Override
        public int getType() {
            return ProtocolConstants.REQUEST_TYPE_AUTH;
        }

        @Override
        public boolean checkArgs() {
            // appId and scope are required: null, empty or longer than MAX_LENGTH rejects the
            // request. Checks run in order and return false at the first bad field, after logging
            // which one it was.
            if (TextUtils.isEmpty(appId) || appId.length() > MAX_LENGTH) {
                Log.e(TAG, "checkArgs fail, appId is invalid");
                return false;
            }
            if (TextUtils.isEmpty(scope) || scope.length() > MAX_LENGTH) {
                Log.e(TAG, "checkArgs fail, scope is invalid");
                return false;
            }
            // state is optional, so null passes and only its length is checked. authId,
            // redirectUri and responseType are not checked here.
            if (state != null && state.length() > MAX_LENGTH) {
                Log.e(TAG, "checkArgs fail, state is invalid");
                return false;
            }
            return true;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            // The super call restores transaction, and then the subclass fields are read.
            super.fromBundle(bundle);
            appId = IntentUtils.getStringExtra(bundle, RequestKeys.APP_ID);
            authId = IntentUtils.getStringExtra(bundle, RequestKeys.AUTH_ID);
            redirectUri = IntentUtils.getStringExtra(bundle, RequestKeys.REDIRECT_URI);
            // This overwrites the "code" default. If the bundle lacks the key, Bundle.getString
            // gives null, so responseType becomes null rather than keeping "code".
            responseType = IntentUtils.getStringExtra(bundle, RequestKeys.RESPONSE_TYPE);
            scope = IntentUtils.getStringExtra(bundle, RequestKeys.SCOPE);
            state = IntentUtils.getStringExtra(bundle, RequestKeys.STATE);
        }

        @Override
        public void toBundle(Bundle bundle) {
            // The base class writes the type and transaction. Fields that are null are still
            // written as null strings under their keys.
            super.toBundle(bundle);
            bundle.putString(RequestKeys.APP_ID, appId);
            bundle.putString(RequestKeys.AUTH_ID, authId);
            bundle.putString(RequestKeys.REDIRECT_URI, redirectUri);
            bundle.putString(RequestKeys.RESPONSE_TYPE, responseType);
            bundle.putString(RequestKeys.SCOPE, scope);
            bundle.putString(RequestKeys.STATE, state);
        }

        @Override
        public String toString() {
            return "Req{" +
                    "appId='" + appId + '\'' +
                    ", authId='" + authId + '\'' +
                    ", redirectUri='" + redirectUri + '\'' +
                    ", responseType='" + responseType + '\'' +
                    ", scope='" + scope + '\'' +
                    ", state='" + state + '\'' +
                    ", transaction='" + transaction + '\'' +
                    '}';
        }
    }

    public static class Response2 extends BaseResponse2 {
        public static final String TAG = AuthConstants.PREFIX + "SendAuth.Resp";
        /**
         * The same 1024-character bound as the request, applied to state alone.
         */
        public static final int MAX_STATE_LENGTH = 1024;

        /**
         * 用于其应用后端换取token的code
         */
        public String code;
        /**
         * 原样返回导客户端
         */
        public String state;

        public Response2() {
        }

        @Override
        public int getType() {
            return ProtocolConstants.REQUEST_TYPE_AUTH;
        }

        @Override
        public boolean checkArgs() {
            // Only the length of state is checked, so a null or empty code still passes.
            if (state != null && state.length() > MAX_STATE_LENGTH) {
                Log.e(TAG, "checkArgs fail, state is invalid");
                return false;
            }
            return true;
        }

        /**
         * Builds a response straight from received extras. AuthSender instead uses the no-argument
         * constructor followed by fromBundle.
         */
        public Response2(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = IntentUtils.getStringExtra(bundle, ResponseKeys.CODE);
            state = IntentUtils.getStringExtra(bundle, ResponseKeys.STATE);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(ResponseKeys.CODE, code);
            bundle.putString(ResponseKeys.STATE, state);
        }

        @Override
        public String toString() {
            return "Resp{" +
                    "code='" + code + '\'' +
                    ", state='" + state + '\'' +
                    ", errorCode='" + errorCode + '\'' +
                    ", errorDesc='" + errorDesc + '\'' +
                    ", transaction='" + transaction + '\'' +
                    '}';
        }
    }
}
