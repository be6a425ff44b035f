/*
 * Base for incoming results. It carries the error code, error description and transaction, reading
 * and writing them under the base response keys, while subclasses add their payload fields.
 */
package app.auth.model;

import android.os.Bundle;

import app.auth.constants.AuthConstants.BaseResponseKeys;
import app.auth.util.IntentUtils;

/**
 * 跳转第三方应用后传递跳转结果时的基类
 */
public abstract class BaseResponse2 {

    // 响应的结构体类型
    public abstract int getType();

    public abstract boolean checkArgs();

    /**
     * 错误码
     */
    public interface ErrorCode {
        /**
         * AuthSender only forwards a response whose errorCode is non-empty, so success must also
         * be signalled with a code.
         */
        String SUCCESS = "000001";
        String UNKNOWN_ERROR = "-1";
        String CANCELLED = "-2";
        String NOT_SUPPORTED = "-3";
    }

    /**
     * Reason strings that AuthSender passes along with CANCELLED or NOT_SUPPORTED when it stops
     * before launching the host.
     */
    public interface ErrorReason {
        String USER_REFUSED = "user_refused"; // 用户拒绝
        String NETWORK_ERROR = "network_error"; // 网络异常
        String VERSION_NOT_SUPPORT = "version_not_support"; // sdk版本不支持
    }

    public String errorCode;
    public String errorDesc;
    public String transaction;

    public BaseResponse2() {
    }

    public void fromBundle(Bundle bundle) {
        errorCode = IntentUtils.getStringExtra(bundle, BaseResponseKeys.ERROR_CODE);
        errorDesc = IntentUtils.getStringExtra(bundle, BaseResponseKeys.ERROR_DESC);
        transaction = IntentUtils.getStringExtra(bundle, BaseResponseKeys.TRANSACTION);
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(BaseResponseKeys.TYPE, getType());
        bundle.putString(BaseResponseKeys.ERROR_CODE, errorCode);
        bundle.putString(BaseResponseKeys.ERROR_DESC, errorDesc);
        bundle.putString(BaseResponseKeys.TRANSACTION, transaction);
    }

}
