/*
 * Holds the keys shared by the request and response models, the sender and the intent launcher, so
 * that both ends of an intent exchange read and write the same extras. The nested groups split the
 * keys by role: protocol type codes, host package and lookup names, extras added by the launcher,
 * and bundle keys for the base request, auth request, auth response and base response fields. Each
 * value is a key on the wire, so changing one breaks any app that still uses the old key.
 */
package app.auth.constants;

public interface AuthConstants {
    /**
     * Put in front of every log tag in the package, so the sender's tag becomes Auth_AuthSender.
     */
    String PREFIX = "Auth_";
    /**
     * {@link Intent}跳转版本号
     */
    String VERSION = "1";

    /**
     * Type codes that getType returns on both requests and responses. AuthSender only launches a
     * request whose type equals REQUEST_TYPE_AUTH.
     */
    interface ProtocolConstants {
        /**
         * 参考授权原语
         */
        int REQUEST_TYPE_AUTH = 3;
    }

    /**
     * Used by AuthSender. PACKAGE is the package it launches. ACTIVITY and VERSION are names it
     * passes to AuthUtils to look up the host activity class and the host SDK version.
     */
    interface HostKeys {
        /**
         * 教育平台包名
         */
        String PACKAGE = "com.brirevan.setting";
        /**
         * 授权参考Activity
         */
        String ACTIVITY = "com.brirevan.auth.center.activity";
        /**
         * 授权版本号
         */
        String VERSION = "com.brirevan.auth.center.version";
    }

    /**
     * 请求类的附带参数
     */
    interface ExtraKeys {
        /**
         * 接口版本号
         */
        String VERSION = "_xtc_auth_api_version";
        /**
         * 包名
         */
        String PACKAGE_NAME = "_xtc_auth_api_package_name";
        /**
         * 全类名
         */
        String CLASS_NAME = "_xtc_auth_api_class_name";
    }

    /**
     * 基本请求Key
     */
    interface BaseRequestKeys {
        /**
         * Base请求/响应的类型, @see {@link ProtocolConstants}
         * <p>
         * 关联类：{@link BaseRequest2#getType()}/{@link BaseResponse2#getType()}
         */
        String TYPE = "xtc_auth_base_request_type";
        /**
         * Base请求传递的{@link String}值，用于请求时作为校验
         */
        String TRANSACTION = "xtc_auth_base_request_transaction";
    }

    /**
     * 请求Key
     */
    interface RequestKeys {
        /**
         * 用于向第三方应用表明身份
         */
        String APP_ID = "xtc_auth_request_app_id";
        /**
         * 用于其应用后端验证授权结果
         */
        String AUTH_ID = "xtc_auth_request_auth_id";
        /**
         * 教育平台跳转第三方应用时需要带上的URL
         */
        String REDIRECT_URI = "xtc_auth_request_redirect_uri";
        /**
         * 是否返回授权码，返回授权码传递"code"，不返回授权码传递"token"
         */
        String RESPONSE_TYPE = "xtc_auth_request_response_type";
        /**
         * 申请授权的权限
         */
        String SCOPE = "xtc_auth_request_scope";
        /**
         * 用于保持请求和回调的状态，授权请后原样带回给第三方
         */
        String STATE = "xtc_auth_request_state";
    }

    /**
     * 响应Key
     */
    interface ResponseKeys {
        /**
         * 用于其应用后端换取token的code
         */
        String CODE = "xtc_auth_response_code";
        /**
         * 原样返回导客户端
         */
        String STATE = "xtc_auth_response_state";
    }

    /**
     * 基本响应Key
     */
    interface BaseResponseKeys {
        /**
         * 基本请求响应的类型, @see {@link ProtocolConstants}
         * <p>
         * 关联类：{@link BaseRequest2#getType()}/{@link BaseResponse2#getType()}
         */
        String TYPE = "xtc_auth_base_response_type";
        /**
         * 向第三方返回的错误码
         *
         * @see {@link BaseResponse2.ErrorCode}
         */
        String ERROR_CODE = "xtc_auth_base_response_error_code";
        /**
         * 提供第三方在外部显示的错误说明
         */
        String ERROR_DESC = "xtc_auth_base_response_error_desc";
        /**
         * 用于跳转前后，校验Request/Response
         */
        String TRANSACTION = "xtc_auth_base_response_transaction";
    }
}
