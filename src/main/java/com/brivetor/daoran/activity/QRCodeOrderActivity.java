/*
 * Shows a scannable code for the order page, then watches the membership end time to detect when
 * the order completes. onCreate calls order(), which asks the pay interface for an order URL;
 * onOrderUrl then either draws the code or shows a toast. Drawing the code starts mRunnable after
 * 3 seconds. The runnable posts auth, fetches the membership state, and treats an end time that
 * differs from the string saved in MMKV under vipEndTimeStr as a finished order, saving it and
 * closing the screen. It reposts itself while mHandler is non-null, and onDestroy clears the
 * handler to end the loop.
 */
package com.brivetor.daoran.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.pay.iml.IOrderUrlCallback;
import com.brivetor.daoran.pay.iml.IPayInterface;
import com.brivetor.daoran.util.BarCodeUtils;
import com.brivetor.daoran.util.DateUtils;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.daoran.view.HeaderView;
import com.tencent.mmkv.MMKV;

public class QRCodeOrderActivity extends BaseOrderActivity implements IOrderUrlCallback {
    public static final String TAG = "QRCodeOrderActivity";

    public HeaderView mHeaderView;

    public ImageView mBarcodeView;

    public Handler mHandler;

    // Polls the membership state every 3 seconds until the order is detected
    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            App.getInstance().postAuth(1);

            Api.getInstance(App.getInstance()).getApiService()
                    .power().compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new DisposableObserver<PowerEntity>() {
                        @Override
                        public void onNext(@NonNull final PowerEntity entity) {
                            if (entity.getCode() == 200) {

                                PowerEntity.DataBean data = entity.getData();

                                if (data != null) {
                                    String json = data.getEndTime();

                                    String savedEndTime = MMKV.defaultMMKV().getString("vipEndTimeStr", "");
                                    long savedEndMillis = MMKV.defaultMMKV().getLong("vipEndTime", 0);
                                    String endTime2 = DateUtils.getDateTimeFromMillis(savedEndMillis);
                                    // The end time is compared as a raw string, so any different
                                    // value counts as success, not only a later one. Saving the
                                    // new string makes the next poll, and later visits, compare
                                    // against it.
                                    if (!json.equals(savedEndTime)) {
                                        sendUnitPayLog("订购成功");
                                        MMKV.defaultMMKV().putString("vipEndTimeStr", json);
                                        ConfigManager.getInstant().getUserBean().setAuth(1);
                                        ToastUtils.showText("订购成功");
                                        finish();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // The repost happens right after the asynchronous request is sent, whatever the reply,
            // so the chain continues even after finish() on success until onDestroy clears
            // mHandler.
            if (mHandler != null) {
                mHandler.postDelayed(this, 3000);
            }
        }
    };
    public TextView mTvScanText;

    public boolean isFirstVip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tgelec.zsxq.R.layout.act_qr_code_order);

        initView();

        order();
    }

    private void initMediaPlay() {

        MediaPlayer mp = new MediaPlayer();
        mp = MediaPlayer.create(this, com.tgelec.zsxq.R.raw.ic_vip_tishi);
        mp.setLooping(false);
        mp.start();

    }

    private void initView() {
        mHeaderView = findViewById(com.tgelec.zsxq.R.id.header_view);
        mBarcodeView = findViewById(com.tgelec.zsxq.R.id.barcode_view);
        mTvScanText = findViewById(com.tgelec.zsxq.R.id.tv_scan_text);

        mHeaderView.setText(com.tgelec.zsxq.R.string.vip_center_title);

        mTvScanText.setText(com.tgelec.zsxq.R.string.scan_code2);

    }

    @Override
    public void onStop() {
        super.onStop();

        // isOrderSuccess comes from BaseOrderActivity. Each stop while it is false, including when
        // the app moves to the background, logs a failure.
        if (!isOrderSuccess) {
            sendUnitPayLog("订购失败");
        }
    }

    @Override
    public void order() {
        IPayInterface payInterface = PayDelegate.getPayInterface();
        payInterface.getOrderUrl(this::onOrderUrl);
    }

    @Override
    public void onOrderUrl(String url) {
        // An empty or null URL stops the flow here: no code is drawn and polling never starts.
        if (!TextUtils.isEmpty(url)) {
            generateBarCode(url);
        } else {
            ToastUtils.showText("获取订购地址失败,请联系客服");
        }
    }

    private void generateBarCode(String url) {
        Log.i(TAG, "generateBarCode: " + url);
        Bitmap barCode = BarCodeUtils
                .generateBarcode(url, 400, 400);
        mBarcodeView.setImageBitmap(barCode);
        // The handler is created on first use and then reused; each call posts one more chain of
        // mRunnable.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(mRunnable, 3000);
    }

    @Override
    public String getXunToolBarTitle() {
        return "扫码开通会员";
    }

    @Override
    public void onInitAuth(String token, boolean isSuccess) {
        super.onInitAuth(token, isSuccess);

        // After the base class handles auth, a success log is sent if isOrderSuccess is set.
        if (isOrderSuccess) {
            sendUnitPayLog("订购成功");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the runnable and all messages, then nulling both fields, drops any pending
        // poll. A run already in progress then sees mHandler as null and does not repost.
        if (mHandler != null) {
            if (mRunnable != null)
                mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
        }

        mRunnable = null;
        mHandler = null;

    }
}
