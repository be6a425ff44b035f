/*
 * Shows a notice whose one button starts the order flow. If the user bean is not logged in,
 * checkLogin either opens the follow screen or asks the pay interface for user info, and both
 * success and failure of that lookup end in loginInit, which posts auth and a user log. Once the
 * user is logged in, a tap opens WebPayActivity and passes on the value extra this screen
 * received.
 */
package com.brivetor.daoran.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import app.core.Logger;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.pay.callback.GenOnCallback;
import com.brivetor.daoran.pay.callback.OnCallback;
import com.brivetor.daoran.pay.iml.IPayInterface;
import com.brivetor.daoran.util.ToastUtils;

public class OrderTipsActivity extends BaseActivity {

    public final static String TAG = "OrderTipsActivity";

    public TextView tvBtnsKnow;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tgelec.zsxq.R.layout.act_order_tips);
        tvBtnsKnow = findViewById(com.tgelec.zsxq.R.id.tv_btns_know);
        tvBtnsKnow.setOnClickListener(v -> {
            openOrderActivity();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void checkLogin() {
        if (ConfigManager.getInstant().getUserBean().isLogin()) {
            loginInit();
        } else {

            // When the project enables follow, the follow screen replaces the user info lookup.
            // Otherwise the pay interface gets onCreate(this) before getUserInfo is called on it.
            if (ConfigManager.getInstant().getProjectBean().isOpenFollow()) {
                openActivityUtil.openFollow();
            } else {
                IPayInterface payInterface = PayDelegate.getPayInterface();
                payInterface.onCreate(this);
                payInterface.getUserInfo("", getUserIdOnCallback());
            }
        }
    }
    /**
     * Both outcomes call loginInit, so auth is posted even when the lookup fails; only success
     * records the returned string as the member id.
     */
    private OnCallback getUserIdOnCallback() {
        return new GenOnCallback("User") {


            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                ToastUtils.showText(getResources().getString(com.tgelec.zsxq.R.string.get_userinfo_fail_youke));
                loginInit();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                ConfigManager.getInstant().getUserBean().setMemberId(s);

                loginInit();
            }
        };
    }

    private void loginInit() {
        Logger.info(TAG, "loginInit: "  );
        App.getInstance().postAuth(2);
        App.getInstance().userLogAdd();
    }

    /**
     * Opens OrderPriceActivity with the given id as its value extra, left out when null or empty,
     * and closes this screen so that back skips it.
     */
    public void openPayActivity(String tzframeId) {
        Intent intent = new Intent(this, OrderPriceActivity.class);
        if (!TextUtils.isEmpty(tzframeId)) {
            intent.putExtra("value", tzframeId);
        }
        startActivity(intent);
        finish();
    }

    private void openOrderActivity() {

        String k = getIntent().getStringExtra("value");
        Log.i(TAG, "openOrderActivity: " + "code-->" + k);
        // A logged-out tap only starts login. A later tap, once the user bean reports logged in,
        // opens WebPayActivity.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {

            checkLogin();
        } else {
            Intent intent = new Intent(this, WebPayActivity.class);
            if (!TextUtils.isEmpty(k)) {
                intent.putExtra("value", k);
            }
            startActivity(intent);
        }
    }
}
