/*
 * Gets the user id through the pay interface as soon as the screen opens and closes once an answer
 * arrives. onCreate takes the interface from PayDelegate, hands it this activity, then requests
 * user info with the callback below. New intents and destruction are forwarded to that same
 * interface.
 */
package com.brivetor.daoran.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.pay.callback.GenOnCallback;
import com.brivetor.daoran.pay.callback.OnCallback;
import com.brivetor.daoran.pay.iml.IPayInterface;
import com.brivetor.daoran.util.ToastUtils;
import com.tgelec.zsxq.R;

public class LoginActivity extends BaseActivity {
    public static final String TAG = "LoginActivity";
    public IPayInterface mPayInterface;

    /**
     * On success the data becomes the member id, then App is told through postAuth(3) and
     * userLogAdd; on failure a toast is shown. Both outcomes close the screen.
     */
    private OnCallback getUserIdOnCallback() {
        return new GenOnCallback("User") {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                ConfigManager.getInstant().getUserBean().setMemberId(data);
                App.getInstance().postAuth(3);
                App.getInstance().userLogAdd();

                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                ToastUtils.showText(getResources().getString(R.string.get_userinfo_fail_youke));
                finish();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);

        Log.i(TAG, "onCreate: ");
        mPayInterface = PayDelegate.getPayInterface();
        mPayInterface.onCreate(this);
        mPayInterface.getUserInfo("1", getUserIdOnCallback());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the interface taken in onCreate.
        if (mPayInterface != null) {
            mPayInterface.destroy();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Passes intents delivered to this existing activity on to the pay interface.
        if (mPayInterface != null) {
            mPayInterface.onNewIntent(intent);
        }
    }
}
