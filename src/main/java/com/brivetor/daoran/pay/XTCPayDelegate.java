/*
 * Handles sign-in and payment through the XTC auth and pay SDKs for the app's order flow. If no
 * member id is stored, getAuthCode sends an auth request. The reply comes back through onNewIntent
 * to onResp, and getYDOpenId then trades the code for an openId and answers the waiting
 * IAuthCodeCallback. order then confirms the order with settings read from MMKV, fetches a pay
 * code for it and sends a pay request through PayApiManager, whose reply reaches onResponse the
 * same way. Callbacks, context and SDK objects live in fields, so onCreate must run before any
 * request, and destroy clears them.
 */
package com.brivetor.daoran.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.core.Logger;
import app.auth.model.AuthMessages;
import app.auth.model.BaseRequest2;
import app.auth.model.BaseResponse2;
import app.auth.callback.AuthCallback;
import app.auth.sender.AuthSender;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.brivetor.daoran.activity.XTCOrderActivity;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.xtc.XTCGetOpenIdRequest;
import com.brivetor.daoran.bean.xtc.XTCGetOpenIdResponse;
import com.brivetor.daoran.bean.xtc.YDOrderRequest;
import com.brivetor.daoran.bean.xtc.YDOrderResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.callback.IAuthCodeCallback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.ConfirmEntity;
import com.brivetor.daoran.entity.OrderPayQueryEntity;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.entity.XTCPayCodeEntity;
import com.brivetor.daoran.event.FinishXTCOrderActivityEvent;
import com.brivetor.daoran.event.XTCLoginSuccessEvent;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.callback.OnCallback;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;
import com.brirevan.payapi.contact.BaseRequest;
import com.brirevan.payapi.contact.BaseResponse;
import com.brirevan.payapi.contact.IPayResponseCallback;
import com.brirevan.payapi.contact.ProductInfo;
import com.brirevan.payapi.contact.SendPayMesToXTC;
import com.brirevan.payapi.paymanager.PayApiManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XTCPayDelegate extends DefaultPayDelegate implements AuthCallback, IPayResponseCallback {

    public static final String TAG = "XTCPayDelegate";
    /**
     * Sent as the app id in both the auth request and the pay request.
     */
    public String appId = "YOUR_APP_ID";
    public String appSecret = "YOUR_APP_SECRET";
    /**
     * Created in onCreate and cleared in destroy; while it is null, getAuthCode sends nothing and
     * its callback never fires.
     */
    public AuthSender authManager;
    /**
     * Only routes incoming intents to onResponse; sendOrderXTC builds its own manager to send the
     * request.
     */
    public PayApiManager mPayApiManager;
    /**
     * Set by order; receives the user-facing success or failure text of the pay flow.
     */
    public OnCallback mOrderOnCallback;
    /**
     * Created by the first onResume and cleared by onResponse, so a non-null value means no pay
     * reply has arrived since.
     */
    public Handler mHandler;
    public Context mContext;
    /**
     * Server order id from the last pay-code reply, used by orderPayQuery.
     */
    public String mOrderId;
    public GeneralDataSource mGeneralDataSource;
    public OnCallback mUserInfoOnCallback;
    /**
     * Only one auth request is tracked; a second getAuthCode replaces the earlier callback, which
     * then gets no answer.
     */
    public IAuthCodeCallback mAuthCodeCallback;

    public XTCPayDelegate() {
        mGeneralDataSource = GeneralDataSource.getInstance();
    }

    @Override
    public void onCreate(Activity activity) {
        // The SDK objects are bound to this activity, so both must exist before getAuthCode or
        // onNewIntent can work.
        super.onCreate(activity);
        authManager = new AuthSender(activity);
        mPayApiManager = new PayApiManager(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        mUserInfoOnCallback = null;
        authManager = null;
        mPayApiManager = null;
        mOrderOnCallback = null;
        mContext = null;
        mHandler = null;
    }

    /**
     * 获取用户信息
     *
     * @param productId
     * @param callback
     */
    @Override
    public String getUserInfo(String productId, OnCallback callback) {
        mUserInfoOnCallback = callback;
        Logger.info(TAG, "getUserInfo: ");
        String openId = getOpenId();
        if (null != mUserInfoOnCallback) {
            if (!TextUtils.isEmpty(openId)) {
                mUserInfoOnCallback.onSuccess(openId);
            } else {
                getAuthCode((result, code) -> {
                    Logger.info(TAG, "getUserInfo: code= " + code + " ;b=" + result);
                    if (null != mUserInfoOnCallback) {
                        if (result) {
                            mUserInfoOnCallback.onSuccess(code);
                        } else {
                            mUserInfoOnCallback.onFail(code);
                        }
                    }
                });
            }
        }
        return openId;
    }

    /**
     * 下单
     *
     * @param context
     * @param productId
     * @param callback
     */

    @Override
    public void order(Context context, String productId, OnCallback callback) {
        super.order(context, productId, callback);
        mContext = context;
        mOrderOnCallback = callback;
        if (!TextUtils.isEmpty(getOpenId())) {
            payYDUnifiedOrder();
        } else {
            getAuthCode((b, code) -> {
                Logger.info(TAG, "getAuthCode order: code= " + code);
                if (b) {
                    payYDUnifiedOrder();
                } else {
                    if (null != mOrderOnCallback) {
                        mOrderOnCallback.onFail("获取openId失败,请重试");
                    }
                }
            });
        }

    }

    @Override
    public Class getOrderActivity() {
        return XTCOrderActivity.class;
    }

    /**
     * 通过code换取openID
     *
     * @param code
     */
    private void getYDOpenId(String code) {
        Logger.info(TAG, "getYDOpenId: " + code);
        XTCGetOpenIdRequest request = new XTCGetOpenIdRequest();
        request.setCode(code);
        request.setProject(ConfigManager.getInstant().getProjectBean().getProject());
        ConfigManager.getInstant().getProjectBean().isTest();
        mGeneralDataSource.getXTCOpenId(request, new Callback<XTCGetOpenIdResponse>() {
            @Override
            public void onFailed(String msg) {
                Logger.info(TAG, "onFailed: " + msg);
                if (null != mAuthCodeCallback) {
                    mAuthCodeCallback.onResult(false, null);
                }
            }

            @Override
            public void onSuccess(XTCGetOpenIdResponse value) {
                String openId = value.getOpenId();
                if (null != mAuthCodeCallback) {
                    mAuthCodeCallback.onResult(!TextUtils.isEmpty(openId), openId);
                    EventBus.getDefault().post(new XTCLoginSuccessEvent(openId));
                }
            }
        });
    }

    @Override
    public void onReq(BaseRequest2 request) {
        Logger.info(TAG, "onReq: ");
    }

    @Override
    public void onRequest(BaseRequest request) {

    }

    private void getAuthCode(IAuthCodeCallback callback) {
        // Set before sending so that onResp, which arrives later through onNewIntent, can answer
        // this caller.
        this.mAuthCodeCallback = callback;
        Logger.info(TAG, "getAuthCode: " + authManager);
        AuthMessages.Request2 req = new AuthMessages.Request2();
        req.appId = appId;
        req.scope = "1";
        req.state = "none";
        if (null != authManager) {
            authManager.sendRequest(req);
        }
    }

    /**
     * 授权码回调
     *
     * @param response
     */
    @Override
    public void onResp(BaseResponse2 response) {
        Logger.info(TAG, "onResp: ");
        if (response != null) {
            String errorCode = response.errorCode;
            boolean success = "000001".equals(errorCode); // 000001：授权成功
            String code = ((AuthMessages.Response2) response).code; // 获取授权码
            Logger.info(TAG, "onResp: " + errorCode + ", code:" + code);
            if (success) {
                getYDOpenId(code);
                return;
            }
        }
        if (null != mAuthCodeCallback) {
            mAuthCodeCallback.onResult(false, null);
        }
    }

    /**
     * Refreshes entitlement after payment. A 200 reply with no data sets auth to 0 and the VIP end
     * time to 0. With data it sets auth to 1, and only on the SJTC channel parses the end time as
     * a long into both the user bean and MMKV "vipEndTime". Other codes change nothing; errors are
     * only logged.
     */
    private void getUserPower() {
        Api.getInstance(App.getInstance()).getApiService().power().compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<PowerEntity>() {
            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, "onError: getUserPower");
            }

            @Override
            public void onNext(@NonNull PowerEntity entity) {
                if (entity.getCode() == 200) {
                    if (entity.getData() == null) {
                        ConfigManager.getInstant().getUserBean().setAuth(0);
                        ConfigManager.getInstant().getUserBean().setVipEndTime(0L);
                    } else {
                        ConfigManager.getInstant().getUserBean().setAuth(1);
                        if (ConfigManager.getInstant().getProjectBean().isChannelSJTC()) {
                            ConfigManager.getInstant().getUserBean().setVipEndTime(Long.parseLong(entity.getData().getEndTime()));
                            MMKV.defaultMMKV().putLong("vipEndTime", Long.parseLong(entity.getData().getEndTime()));
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Confirms payment for mOrderId after the pay SDK reports success.
     */
    private void orderPayQuery() {
        Api.getInstance(App.getInstance()).getApiService().orderPayQuery("XTC_APP_SCANQR", mOrderId).compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<OrderPayQueryEntity>() {
            @Override
            public void onError(@NonNull Throwable e) {
                //如果检查支付结果失败，执行循环
                orderPayQuery();
            }

            @Override
            public void onNext(@NonNull OrderPayQueryEntity entity) {
                // Only a 200 reply triggers the entitlement refresh; other codes end the check.
                if (entity.getCode() == 200) {
                    entity.getData();
                    //查询权限
                    getUserPower();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The member id from the user bean serves as the openId; an empty value means auth is still
     * needed.
     */
    public String getOpenId() {
        String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        Logger.info(TAG, "getOpenId: memberId= " + memberId + " stbUserId= " + ConfigManager.getInstant().getUserBean().getSTBUserId());
        return memberId;
    }

    private void payYDUnifiedOrder() {
        // Without a context from order nothing is sent and no callback is told.
        if (null == mContext) {
            return;
        }
        int type = MMKV.defaultMMKV().getInt("orderType", 1);
        // 1 maps to "Monthly", 2 to "Season", and any other value to "Year"; for example, 3
        // becomes "Year".
        String typeStr = type == 1 ? "Monthly" : (type == 2 ? "Season" : "Year");

        int entry = MMKV.defaultMMKV().getInt("placeOrderEntry", 1);
        String curriculumId = "";
        // The default entry 1 sends an empty curriculum id; any other entry sends the stored one.
        if (entry != 1) {
            curriculumId = MMKV.defaultMMKV().getString("curriculumId", "");
        }
        Api.getInstance(App.getInstance()).getApiService().confirm(typeStr, entry, curriculumId).compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<ConfirmEntity>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // Errors and non-200 replies are only logged or ignored; the order callback hears
                // nothing.
                Log.e(TAG, "onError: payYDUnifiedOrder");
            }

            @Override
            public void onNext(@NonNull ConfirmEntity entity) {
                if (entity.getCode() == 200) {
                    // Starts the 400-reply count afresh for this new order.
                    loopIndex = 0;
                    //用确认后的订单号获取支付信息
                    xtcgetOpenIdData(entity.getData().getOrderCode());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Counts consecutive 400 replies to the pay-code request for the current order.
     */
    public int loopIndex = 0;

    /**
     * Fetches the pay code for a confirmed order. A 200 sends the pay request. Each 400 retries
     * until the third, which closes the order page: 400, 400, 400 gives counts 1, 2, 3, and 3
     * posts the finish event. Network errors retry without counting. Any other code stops
     * silently.
     */
    private void xtcgetOpenIdData(String orderCode) {
        Api.getInstance(App.getInstance()).getApiService().xtcPayCode(orderCode).compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<XTCPayCodeEntity>() {
            @Override
            public void onError(@NonNull Throwable e) {
                Log.e(TAG, "onError: xtcgetOpenIdData");
                //轮询，获取订单信息
                xtcgetOpenIdData(orderCode);
            }

            @Override
            public void onNext(@NonNull XTCPayCodeEntity entity) {
                if (entity.getCode() == 200) {
                    // Resets the count so that later 400s for this flow start from zero.
                    loopIndex = 0;
                    String checkCode = entity.getData().getCheckCode();
                    String orderId = entity.getData().getOrderId();
                    String paidPrice = entity.getData().getPaidPrice();
                    // Kept so that orderPayQuery can check this order once payment succeeds.
                    mOrderId = orderId;
                    sendOrderXTC(mContext, getOpenId(), orderId, paidPrice, checkCode);
                } else if (entity.getCode() == 400) {
                    //轮询3次，去关闭页面
                    loopIndex++;
                    if (loopIndex >= 3) {
                        EventBus.getDefault().post(new FinishXTCOrderActivityEvent());
                    } else {
                        //轮询，获取订单信息
                        xtcgetOpenIdData(orderCode);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * An empty openId only shows a toast; the order callback is not told.
     */
    private void sendOrderXTC(Context context, String openId, String orderId, String paidPrice, String checkCode) {
        if (TextUtils.isEmpty(openId)) {
            ToastUtils.showText("用户获取失败");
            return;
        }
        PayApiManager mPayApiManager = new PayApiManager(context);
        // 封装支付数据
        SendPayMesToXTC.Request req = new SendPayMesToXTC.Request();
        req.appId = appId;
        //订单号
        req.orderId = orderId;
        //openId
        req.openId = openId;
        //验证码:
        req.checkCode = checkCode;
        // Fixed pay type passed to the pay SDK.
        req.payType = 3;
        //订单图片
        if (context != null) {
            req.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon_xbxq));
        }
        // 商品总价
        req.totalPrice = new BigDecimal(paidPrice);
        // The same title is used as the order description and as the single product's name.
        req.describeTitle = mPriceInfoBean.getTitile();
        List<ProductInfo> productDetails = new ArrayList<>();
        ProductInfo productDetail = new ProductInfo();
        productDetail.setProductId("1");
        productDetail.setProductName(mPriceInfoBean.getTitile());
        // One product at the full price with quantity 1 keeps the product total equal to the order
        // total.
        productDetail.setPrice(new BigDecimal(paidPrice));
        productDetail.setNumber(1);
        productDetails.add(productDetail);
        // The SDK takes the product list as a JSON array string.
        req.productInfos = new Gson().toJson(productDetails);
        // 发送请求
        mPayApiManager.sendRequestToXTC(req);
    }

    @Override
    public void onSuccess(YDOrderResponse response) {
        String orderId = response.getOrderId();
        String totalPrice = response.getTotalPrice();
        String checkCode = response.getCheckCode();
        sendOrderXTC(mContext, getOpenId(), orderId, totalPrice, checkCode);
    }

    @Override
    public void onFailed(String msg) {
        if (null != mOrderOnCallback) {
            mOrderOnCallback.onFail("下单失败");
        }
    }

    /**
     * 支付响应
     *
     * @param baseResponse
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        // A pay reply came, so the pending handler post is cancelled and the handler cleared; the
        // next onResume then recreates it instead of posting "auth".
        Logger.info(TAG, "onPayResponse: " + baseResponse.errorCode);
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // A code not listed below leaves this empty, so onFail receives an empty message.
        String errorMessage = "";
        //唤起支付app接口错误码
        switch (baseResponse.errorCode) {
            case "1":// 支付成功
                if (null != mOrderOnCallback) {
                    mOrderOnCallback.onSuccess("订购成功");
                    //调用查询接口
                    orderPayQuery();
                }
                return;
            case "-1": // 网络异常
                errorMessage = "网络异常";
                break;
            case "12001": // 参数无效
                errorMessage = "参数无效";
                break;
            case "12005": // 支付数额不相同
                errorMessage = "支付数额不相同";
                break;
            case "12006": // 订单创建错误
                errorMessage = "订单创建错误";
                break;
            case "12008": // 支付中心获取支付凭证失败
                errorMessage = "支付中心获取支付凭证失败";
                break;
            case "12009": // 订单号不存在
                errorMessage = "订单号不存在";
                break;
            case "12010": // 传参用户和实际用户信息不符，无法获取订单详情
                errorMessage = "传参用户和实际用户信息不符，无法获取订单详情";
                break;
            case "12012": // 第三方订单id没变，但是商品内容有修改。
                errorMessage = "第三方订单id没变，但是商品内容有修改";
                break;
            case "12099": // 其它错误。
                errorMessage = "其它错误";
                break;
            case "1003": // 支付频繁,请稍后再使用
                errorMessage = "支付频繁,请稍后再使用";
                break;
            case "12013": // 订单已支付
                errorMessage = "订单已支付";
                break;

            case "12201": //请求参数
                errorMessage = "请求参数有问题";
                break;
        }
        if (null != mOrderOnCallback) {
            mOrderOnCallback.onFail(errorMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: mHandler= " + mHandler);
        if (null != mHandler) {
            mHandler.postDelayed(() -> {
                if (null != mOrderOnCallback) {
                    mOrderOnCallback.onInfo("auth");
                }
            }, 1000);
        } else {
            mHandler = new Handler();
        }
    }

    @Override
    public YDOrderRequest getYDOrderRequest() {
        YDOrderRequest ydOrderRequest = super.getYDOrderRequest();
        ydOrderRequest.setOpenId(getOpenId());
        return ydOrderRequest;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info(TAG, "onNewIntent: ");
        if (null != mPayApiManager) {
            mPayApiManager.handleIntent(intent, this);
        }
        if (null != authManager) {
            authManager.dispatchResponse(intent, this);
        }
    }


}
