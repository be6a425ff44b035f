package com.brivetor.daoran.pay;

import android.app.Application;

import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.pay.iml.IPayInterface;

/**
 * Holds the pay interface of this build's channel. initChannel runs once from App.onCreate, so
 * getPayInterface returns null before that.
 */
public class PayDelegate {

    public static IPayInterface mPayInterface;

    /**
     * 根据渠道选择支付实现：XTC 手表支付，XiaoMi，其他渠道默认扫码订购
     */
    public static void initChannel(Application application) {
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        if (projectBean.isChannelXTC()) {
            mPayInterface = new XTCPayDelegate();
        } else if (projectBean.isChannelXiaoMi()) {
            mPayInterface = new XiaoMiPayDelegate();
        } else {
            mPayInterface = new DefaultPayDelegate();
        }
        mPayInterface.init(application);
    }

    public static IPayInterface getPayInterface() {
        return mPayInterface;
    }
}
