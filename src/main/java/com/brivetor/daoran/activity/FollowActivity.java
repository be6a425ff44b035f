/*
 * Shows a QR code and polls the server until a scan logs a member in. The presenter returns a URL
 * and a scene string; onSuccess stores the scene, and generateBarCode draws a 400x400 bitmap on a
 * pool thread while polling starts. FollowHandle, a static Handler linked to the activity by
 * setAct, drives the loop: MSG_QUE polls every 3 seconds and MSG_QR_CODE refetches the code a
 * second after a failure. MSG_QR shows the bitmap, and MSG_SAVE posts a login event and finishes.
 * onDestroy clears pending messages and unlinks the handler.
 */
package com.brivetor.daoran.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dr.iptv.msg.req.QueQrCodeRequest;
import com.dr.iptv.msg.res.QueQrCodeResponse;
import com.brivetor.daoran.bean.event.LoginPayStatues;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.IWXMemberView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.presenter.AbstractPresenter;
import com.brivetor.daoran.presenter.WXMemberPresenter;
import com.brivetor.daoran.util.BarCodeUtils;
import com.brivetor.daoran.util.PoolUtil;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.daoran.view.HeaderView;
import com.tgelec.zsxq.R;

import org.greenrobot.eventbus.EventBus;

public class FollowActivity extends BaseActivity implements IWXMemberView {

    public static final String TAG = "FollowActivity";

    public ImageView barcodeView;
    public HeaderView headerView;


    public WXMemberPresenter mWxMemberPresenter;

    //查询请求
    public static final int MSG_QUE = 1;

    //保存状态
    public static final int MSG_SAVE = 2;

    //请求二维码
    public static final int MSG_QR_CODE = 3;

    //显示二维码
    public static final int MSG_QR = 4;

    /**
     * The handler is created with the activity but not linked to it until que() calls setAct.
     * Messages handled before that are dropped by the null checks.
     */
    public FollowHandle mHandler = new FollowHandle();
    /**
     * setBaseResult always reports this code, whatever result is passed in.
     */
    public static final int RESULT_CODE = 5;
    /**
     * Scene string from the latest QR fetch; each poll sends it in the request.
     */
    public String mSceneStr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_follow);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initData() {
        updateQrCodeFromServer();
    }

    private void updateQrCodeFromServer() {
        Log.i(TAG, "updateQrCodeFromServer: ");
        if (mWxMemberPresenter == null) {
            mWxMemberPresenter = new WXMemberPresenter(GeneralDataSource.getInstance());
            mWxMemberPresenter.setView(this);
        }
        mWxMemberPresenter.getData();
    }


    /**
     * 开启线程生产二维码
     */
    @SuppressLint("StaticFieldLeak")
    private void generateBarCode(final String url) {
        Log.i(TAG, "generateBarCode: " + url);
        // An empty or null URL triggers a new fetch instead of drawing a code.
        if (!TextUtils.isEmpty(url)) {
            // Polling begins while the bitmap is still being drawn on the pool thread.
            que();
            PoolUtil.getPool().execute(() -> {
                Bitmap bitmap = BarCodeUtils.generateBarcode(url, 400, 400);
                // mHandler is null after onDestroy, so a bitmap that finishes late is dropped
                // instead of posted.
                if (mHandler != null) {
                    Message msg = mHandler.obtainMessage(MSG_QR, bitmap);
                    mHandler.sendMessage(msg);
                }
            });
        } else {

            updateQrCodeFromServer();
        }

    }

    @Override
    public void onFailed(String msg) {
        if (mHandler != null) {
            // A failed fetch is retried after 1000 ms through MSG_QR_CODE.
            mHandler.sendEmptyMessageDelayed(MSG_QR_CODE, 1000);
        }
    }

    @Override
    public void onSuccess(String url, String sceneStr) {
        mSceneStr = sceneStr;
        generateBarCode(url);
    }

    public static class FollowHandle extends Handler {
        public FollowActivity mFollowActivity;

        public void setAct(FollowActivity activity) {
            mFollowActivity = activity;
        }

        public void destroy() {

            mFollowActivity = null;
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, then the switch on what. Each case does nothing once
            // destroy has cleared the activity.
            super.dispatchMessage(msg);

            switch (msg.what) {
                case MSG_QR:
                    if (mFollowActivity != null) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        Log.i(TAG, "dispatchMessage: " + bitmap);
                        mFollowActivity.barcodeView.setImageBitmap(bitmap);
                    }
                    break;
                case MSG_QUE: {
                    if (mFollowActivity != null) {
                        mFollowActivity.qrCodeFromServer();
                    }
                    break;
                }
                case MSG_QR_CODE:{
                    if (mFollowActivity != null) {
                        mFollowActivity.updateQrCodeFromServer();
                    }
                    break;
                }
                case MSG_SAVE:{
                    if (mFollowActivity != null) {
                        mFollowActivity.saveStatus();
                    }
                    break;
                }
            }
        }
    }


    /**
     * 请求服务器获取扫码结果
     */
    private void qrCodeFromServer() {
        QueQrCodeRequest request = new QueQrCodeRequest();
        request.setSceneStr(mSceneStr);
        GeneralDataSource.getInstance().loginQrCode(request, new Callback<QueQrCodeResponse>() {
            @Override
            public void onSuccess(QueQrCodeResponse response) {

                // Only a successful response with status 1 counts as a login. The returned member
                // id is stored as both the user id and the member id.
                if (response.isSuccess() && response.getStatus() == 1) {

                    String memberId = response.getMemberId();
                    UserBean userBean = ConfigManager.getInstant().getUserBean();
                    userBean.setUserId(memberId);
                    userBean.setMemberId(memberId);

                    if (mHandler != null) {
                        // Pending messages are dropped so that MSG_SAVE is handled next. The
                        // MSG_QUE queued just below is still added after it.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessage(MSG_SAVE);


                    }
                }
                // Every answer, whether a login or not, schedules another poll in 3000 ms.
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(MSG_QUE, 3000);

                }
            }


            @Override
            public void onFailed(String msg) {
                if (mHandler != null) {
                    // A failed poll is also retried after 3000 ms, so polling continues until
                    // onDestroy clears the handler.
                    mHandler.sendEmptyMessageDelayed(MSG_QUE, 3000);
                }
            }
        });

    }

    /**
     * 保存登录状态
     */
    private void saveStatus() {
        Log.i(TAG, "saveStatus: ");
        ToastUtils.showText("登录成功");
        // EventBus subscribers to LoginPayStatues receive action "login" with success true before
        // this screen closes.
        EventBus.getDefault().post(new LoginPayStatues("login", true));
        finish();

    }

    /**
     * 请求服务器查看登录状态
     */
    private void que() {
        // The handler must be linked before the first poll, so the replies it schedules can reach
        // this activity.
        mHandler.setAct(this);
        qrCodeFromServer();
    }

    @Override
    public void finish() {
        super.finish();

        // Every finish, including the one after a successful scan, shows a hint when the user bean
        // still reports not logged in.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {

            ToastUtils.showText("请登录后再使用");
        }
    }

    public void initView() {
        headerView = findViewById(R.id.header_view);
        headerView.setBackListener();
        barcodeView = findViewById(R.id.barcode_view);
        headerView.setText(R.string.mp_pr_code);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AbstractPresenter presenter = mWxMemberPresenter;
        if (presenter != null) {
            presenter.onDestroy();
            mWxMemberPresenter = null;
        }

        // Removing messages and unlinking the activity stops pending polls. Late callbacks, which
        // check mHandler for null, then no longer touch this screen.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.destroy();
            mHandler = null;

        }
    }


    @Override
    public String getXunToolBarTitle() {
        return "扫码关注";
    }

    @Override
    public void setBaseResult(int result) {
        super.setBaseResult(RESULT_CODE);
    }
}
