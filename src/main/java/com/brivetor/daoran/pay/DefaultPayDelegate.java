/*
 * Acts both as the channel pay interface and as the data-source callback for the unified order.
 * getOrderUrl stores the page's callback and sends a request whose open id is the stored member
 * id. The response comes back to onSuccess or onFailed on this same object, which passes the code
 * source, or null, to that callback. auth always reports failure, getPlayUrl returns the id
 * unchanged, and login only checks whether a member id is stored. destroy drops both callbacks, so
 * a response that arrives later reaches no page.
 */
package com.brivetor.daoran.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.daoran.activity.QRCodeOrderActivity;
import com.brivetor.daoran.bean.xtc.PriceInfo;
import com.brivetor.daoran.bean.xtc.YDOrderRequest;
import com.brivetor.daoran.bean.xtc.YDOrderResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.callback.OnCallback;
import com.brivetor.daoran.pay.iml.IOrderUrlCallback;
import com.brivetor.daoran.pay.iml.IPayInterface;
import com.tencent.mmkv.MMKV;

/**
 * Pay interface of channels without a pay SDK: the user is the stored member id, and an order is
 * a unified order whose QR code source is shown by QRCodeOrderActivity. Channel delegates extend
 * it and call super for the lifecycle steps they add to.
 */
public class DefaultPayDelegate implements IPayInterface, Callback<YDOrderResponse> {

    public static final String TAG = "DefaultPayDelegate";

    public Application mApplication;
    public OnCallback mCallback;
    public IOrderUrlCallback mOrderUrlCallback;
    /**
     * Stays an empty PriceInfo until setPayInfo replaces it.
     */
    public PriceInfo mPayInfo = new PriceInfo();
    // 订购页使用的价格信息，未设置时为默认价格
    public PriceInfo.Bean mPriceInfoBean = new PriceInfo.Bean();

    @Override
    public Class getOrderActivity() {
        return QRCodeOrderActivity.class;
    }

    @Override
    public void setPayInfo(String payInfo) {
        // Gson throws JsonSyntaxException on malformed JSON, and mPayInfo then keeps its old
        // value.
        mPayInfo = new Gson().fromJson(payInfo, PriceInfo.class);
    }

    @Override
    public PriceInfo getPayInfo() {
        return mPayInfo;
    }

    public PriceInfo.Bean getPriceInfoBean() {
        return mPriceInfoBean;
    }

    public void setPriceInfoBean(PriceInfo.Bean priceInfoBean) {
        mPriceInfoBean = priceInfoBean;
    }

    @Override
    public void init(Application application) {
        mApplication = application;
    }

    @Override
    public boolean login(boolean needUI) {
        // needUI is ignored; no sign-in screen is shown, and the result is just whether a member
        // id is stored.
        return ConfigManager.getInstant().getUserBean().isLogin();
    }

    /**
     * 无支付 SDK 的渠道没有单独的鉴权，按未鉴权返回
     */
    @Override
    public void auth(String h5Url, OnCallback callback) {
        if (null != callback) {
            callback.onFail(h5Url);
        }
    }

    @Override
    public void order(Context context, String id, OnCallback callback) {
        // Only records the callback and sends no request; the order itself is placed through
        // getOrderUrl.
        mCallback = callback;
    }

    /**
     * 播放地址不需要渠道转换，原样返回
     */
    @Override
    public void getPlayUrl(String sid, OnCallback callback) {
        if (null != callback) {
            callback.onSuccess(sid);
        }
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void destroy() {
        // Once these are cleared, onSuccess and onFailed find no target and do nothing.
        mCallback = null;
        mOrderUrlCallback = null;
    }

    /**
     * 统一下单，订购地址(二维码内容)由 onSuccess 返回给订购页
     */
    @Override
    public void getOrderUrl(IOrderUrlCallback callback) {
        // Only one order callback is held. A second call before the first response arrives
        // replaces it, so both responses go to the newer page.
        mOrderUrlCallback = callback;
        // Passing this routes the response to onSuccess or onFailed below.
        GeneralDataSource.getInstance().payYDUnifiedOrder(getYDOrderRequest(), this);
    }

    @Override
    public void setCallback(OnCallback callback) {
        mCallback = callback;
    }

    /**
     * 用户即已保存的会员 id；没有时按失败返回，调用方以游客继续
     */
    @Override
    public String getUserInfo(String uid, OnCallback callback) {
        // uid is ignored. The stored member id is both the return value and what the callback
        // gets.
        String memberId = getUserId();
        Log.i(TAG, "getUserInfo: " + memberId);
        if (null != callback) {
            if (!TextUtils.isEmpty(memberId)) {
                callback.onSuccess(memberId);
            } else {
                callback.onFail("");
            }
        }
        return memberId;
    }

    @Override
    public String getUserId() {
        return ConfigManager.getInstant().getUserBean().getMemberId();
    }

    @Override
    public String getHomePageId() {
        // The MMKV key comes from the project config and the default is the empty string.
        return MMKV.defaultMMKV().getString(ConfigManager.getInstant().getProjectBean().getHomePageIdKey(), "");
    }

    public YDOrderRequest getYDOrderRequest() {
        YDOrderRequest request = new YDOrderRequest();
        // The open id sent with the order is the member id that getUserId reads.
        request.setOpenId(getUserId());
        return request;
    }

    @Override
    public void onSuccess(YDOrderResponse response) {
        if (null != mOrderUrlCallback) {
            mOrderUrlCallback.onOrderUrl(response.getCodeSrc());
        }
    }

    @Override
    public void onFailed(String msg) {
        Log.i(TAG, "onFailed: " + msg);
        if (null != mOrderUrlCallback) {
            // null tells the order page that no order URL could be fetched.
            mOrderUrlCallback.onOrderUrl(null);
        }
    }
}
