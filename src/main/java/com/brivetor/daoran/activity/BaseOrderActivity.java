/*
 * Runs an order screen that wires the shared pay delegate into the activity lifecycle. onCreate
 * binds this activity to PayDelegate.getPayInterface() and registers with EventBus. It also
 * records the VIP end time seen on entry and copies title, price, month and day from the intent
 * into a PriceInfo bean on the delegate. Pay results arrive on mOnCallback, which posts auth codes
 * through App and logs the outcome. If a later successful loginInit event shows a later VIP end
 * time, the order counts as successful and setBaseResult reports a fixed code. Subclasses start
 * payment in order().
 */
package com.brivetor.daoran.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.core.Logger;

import com.google.gson.Gson;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.LogPayMsgBean;
import com.brivetor.daoran.bean.event.LoginPayStatues;
import com.brivetor.daoran.bean.xtc.PriceInfo;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.pay.DefaultPayDelegate;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.pay.callback.OnCallback;
import com.brivetor.daoran.presenter.UnitPresenter;
import com.brivetor.daoran.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseOrderActivity extends BaseActivity {

    public static final String TAG = "BaseOrderActivity";

    public String mTitle;
    public double mPrice;
    public int mMonth;
    public int mDay;
    public String mValue;
    /**
     * Set only by onInitAuth and read by setBaseResult; nothing here clears it again.
     */
    public boolean isOrderSuccess;
    /**
     * The VIP end time captured in onCreate; it is the baseline for detecting a completed order.
     */
    public long mVipEndTime;
    public UnitPresenter mUnitPresenter;

    public OnCallback mOnCallback = new OnCallback() {

        @Override
        public void onSuccess(String action) {

            ConfigManager.getInstant().getUserBean();
            // After a successful payment, App receives code 999, and the action string is logged
            // as the pay info.
            App.getInstance().postAuth(999);

            sendUnitPayLog(action);
        }

        @Override
        public void onInfo(String action) {
            // Only the "auth" info action has an effect, which is posting code 501; every other
            // action is ignored.
            if ("auth".equals(action)) {
                App.getInstance().postAuth(501);
            }
        }

        @Override
        public void onFail(String msg) {
            ToastUtils.showText(msg);
            //订单购买结果

            sendUnitPayLog(msg);
        }
    };
    public LogPayMsgBean mLogPayBean = new LogPayMsgBean();

    private void initIntentData() {
        mTitle = getIntent().getStringExtra("title");
        // Missing extras default to 1, giving a price of 1, 1 month and 1 day. A missing title
        // stays null.
        mPrice = getIntent().getDoubleExtra("price", 1);
        mMonth = getIntent().getIntExtra("month", 1);
        mDay = getIntent().getIntExtra("day", 1);

        // The cast requires the shared pay interface to be a DefaultPayDelegate; any other
        // implementation throws ClassCastException here.
        DefaultPayDelegate payDelegate = (DefaultPayDelegate) PayDelegate.getPayInterface();
        PriceInfo.Bean infoBean = new PriceInfo.Bean();
        infoBean.setMonth(mMonth);
        infoBean.setDay(mDay);
        infoBean.setTitile(mTitle);
        infoBean.setPrice(mPrice);
        payDelegate.setPriceInfoBean(infoBean);
    }

    @Override
    public void setBaseResult(int result) {
        // Once isOrderSuccess is set, whatever result is passed in is replaced by 20210513.
        result = isOrderSuccess ? 20210513 : result;
        super.setBaseResult(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PayDelegate.getPayInterface().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared delegate is bound to this activity first; later lifecycle calls on this
        // screen are forwarded to it.
        PayDelegate.getPayInterface().onCreate(this);

        mValue = getIntent().getStringExtra("value");
        EventBus.getDefault().register(this);
        mVipEndTime = ConfigManager.getInstant().getUserBean().getVipEndTime();

        initIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PayDelegate.getPayInterface().destroy();
        // This matches the register call in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录初始化成功且VIP到期时间比进入页面时更晚，则标记订购成功
     */

    public void onInitAuth(String action, boolean success) {
        // The action is compared ignoring case. Every other action, and any failed loginInit,
        // changes nothing.
        if ("loginInit".equalsIgnoreCase(action)) {

            if (success) {

                //比较当前的vip_end_time和初始化时候的vip_end_time
                UserBean userBean = ConfigManager.getInstant().getUserBean();
                long vip_end_time = userBean.getVipEndTime();
                // For example, an entry end time of 1000 followed by 5000 after loginInit sets
                // isOrderSuccess. An equal or earlier time leaves the flag as it was.
                if (vip_end_time > mVipEndTime) {
                    isOrderSuccess = true;
                }

            }
        }
    }


    /**
     * 接收登录/支付状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues event) {

        String action = event.action;
        boolean success = event.mStatues;
        Log.i(TAG, "onLoginPayStatues: " + action + " ,," + success);
        onInitAuth(action, success);
    }


    public abstract void order();

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first, so later getIntent calls see the new extras.
        setIntent(intent);

        PayDelegate.getPayInterface().onNewIntent(intent);
    }


    public void onPayResult(String msg) {
        Logger.info(TAG, "onPayResult: ");

        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showText(msg);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        PayDelegate.getPayInterface().onResume();
    }

    public void sendUnitPayLog(String payInfo) {
        if (mUnitPresenter == null) {
            mUnitPresenter = new UnitPresenter(GeneralDataSource.getInstance());

        }
        mLogPayBean.setTitle(mTitle);
        mLogPayBean.setDay(mDay);
        mLogPayBean.setMonth(mMonth);
        // The price is cast to int, which drops the fraction; for example, 9.9 is logged as 9.
        mLogPayBean.setPrice((int) mPrice);
        mLogPayBean.setPage("orderResult");
        // An empty value falls back to "vip" and is kept in mValue for later logs.
        mValue = TextUtils.isEmpty(mValue) ? "vip" : mValue;
        mLogPayBean.setFromCode(mValue);
        // Empty pay info is replaced by the fixed failure text "订购失败".
        payInfo = TextUtils.isEmpty(payInfo) ? "订购失败" : payInfo;
        mLogPayBean.setPayInfo(payInfo);
        // The single reused mLogPayBean is serialized with Gson and sent as a "visit" log.
        mUnitPresenter.sendLog("visit", new Gson().toJson(mLogPayBean));
    }

}
