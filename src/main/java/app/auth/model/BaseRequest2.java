/*
 * Base for outgoing messages. It owns the transaction string and writes it next to the subclass's
 * type code, while subclasses add their own fields and checks.
 */
package app.auth.model;

import android.os.Bundle;

import app.auth.constants.AuthConstants.BaseRequestKeys;
import app.auth.util.IntentUtils;

/**
 * 跳转第三方应用时，用于传递数据的基类
 */
public abstract class BaseRequest2 {
    // 请求的结构体类型
    public abstract int getType();

    /**
     * AuthSender calls this before it sets transaction, so checks cannot rely on that field.
     */
    public abstract boolean checkArgs();

    /**
     * 用于验证两个请求是否匹配
     */
    public String transaction;

    public BaseRequest2() {
    }

    public void fromBundle(Bundle bundle) {
        transaction = IntentUtils.getStringExtra(bundle, BaseRequestKeys.TRANSACTION);
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(BaseRequestKeys.TYPE, getType());
        bundle.putString(BaseRequestKeys.TRANSACTION, transaction);
    }

}
