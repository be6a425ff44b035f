/*
 * Runs the startup sequence before the home screen. Unless playback is already active, it shows a
 * loading dialog, asks for privacy consent on first launch, logs the user in (or fetches a guest
 * user id), checks for an app update, shows any medal images one at a time, and then opens either
 * a grade picker or the home screen. The stages are chained through callbacks and EventBus events
 * rather than direct calls: login results arrive as LoginPayStatues events, the update outcome
 * through updateEnd, and medal data through onSuccess or onFailed. The activity finishes itself
 * once the home screen is opened.
 */
package com.brivetor.daoran.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.Logger;

import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.vo.MedalVo;
import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.event.EventPrivacySubmit;
import com.brivetor.daoran.bean.event.LoginPayStatues;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.helper.ShowLoadingHelper;
import com.brivetor.daoran.iview.IMedalView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.pay.callback.GenOnCallback;
import com.brivetor.daoran.pay.callback.OnCallback;
import com.brivetor.daoran.pay.iml.IPayInterface;
import com.brivetor.daoran.presenter.MedalNewPresenter;
import com.brivetor.daoran.update.UpdateHelper;
import com.brivetor.daoran.update.UpdateInterface;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.brivetor.daoran.util.PlayUtil;
import com.brivetor.daoran.util.SplashIntentUtil;
import com.brivetor.daoran.util.SystemUtils;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.daoran.util.WebUtil;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity implements IMedalView, View.OnClickListener,UpdateInterface {
    public static final String TAG = "SplashActivity";

    /**
     * Created only in init, so it stays null on the playback shortcut path; every use is
     * null-checked, and onDestroy clears it.
     */
    public ShowLoadingHelper mShowLoadingHelper;

    public MedalNewPresenter mPresenter;
    public ImageView mImageView;

    /**
     * Stays null when the medal request fails or the response carries no medal data, and
     * showMedalList treats that like an empty list.
     */
    public List<MedalVo> mMedalList;
    /**
     * Index of the medal currently on screen; each tap on the image moves it forward by one.
     */
    public int medalPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemUtils.setWindowLayoutInDisplayCutoutMode(this, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER);

        setContentView(R.layout.act_splash);

        MMKV.defaultMMKV().putBoolean("isShowTipsNet",false);

        // When playback is already running, this path skips privacy, login, update and medals and
        // goes straight to loadMainUI, without registering for EventBus or creating the loading
        // dialog.
        if (PlayUtil.isPlay()) {
            Log.i(TAG, "PlayUtil.isPlay(): -------" + PlayUtil.isPlay());
            loadMainUI();
        } else {
            init();
        }

    }


    @Override
    public int getBackgroundRes() {
        return 0;
    }

    @Override
    public boolean isHideTitle() {
        return true;
    }

    @Override
    public boolean isCheckToday() {
        return true;
    }

    private void init() {
        initView();
        // Registration must happen before PrivacyActivity starts and before checkLogin, because
        // the privacy result and the login statuses come back only as EventBus events handled by
        // this activity.
        EventBus.getDefault().register(this);
        SplashIntentUtil.getInstall().init(getIntent());
        mShowLoadingHelper = new ShowLoadingHelper();
        mShowLoadingHelper.loadingDialog(this);
        // "isFirst" defaults to true, so a fresh install shows the privacy page; privacySubmit
        // clears the flag only after consent.
        if (MMKV.defaultMMKV().getBoolean("isFirst", true)) {
            PrivacyActivity.start(this);
        } else {
            checkLogin();
        }
    }

    private void initView() {
        Logger.info(TAG, "initView: ");

        TextView textView = findViewById(R.id.tv_version);
        if (textView != null) {
            textView.setText("V:" + WebUtil.getAppVersionName(this));
        }
        mImageView = findViewById(R.id.image_view_medal);
        mImageView.setOnClickListener(this);
    }

    /**
     * Leaves the splash: unregisters from EventBus, dismisses the loading dialog, opens the home
     * screen through openActivityUtil when one exists, and finishes. Within this class
     * openActivityUtil is assigned only in isShowGradeActivity, so on other paths only finish runs
     * here.
     */
    private void loadMainUI() {
        Logger.info(TAG, "loadMainUI: ");
        EventBus.getDefault().unregister(this);
        if (mShowLoadingHelper != null) {
            Log.i(TAG, "mShowLoadingHelper: -------" + mShowLoadingHelper);
            mShowLoadingHelper.loadingComplete(this, null);
        }

        if (openActivityUtil != null) {
            openActivityUtil.openHomeActivity(null);
            Log.i(TAG, "openActivityUtil: -------" + openActivityUtil);
            // Cleared after use, so a repeated call opens home at most once through the same
            // helper.
            openActivityUtil = null;
        }
        Log.i(TAG, "finish: -------");

        finish();
    }

    /**
     * Drives the login stage. "loginInit" means authentication finished, so member data is synced
     * and the update check starts. "loginInitError" turns the loading dialog into an error state
     * whose retry calls loginInit again. "login" starts login directly, and any other status is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues event) {
        String status = event.action;
        Logger.info(TAG, "onLoginPayStatues: " + status);
        if (TextUtils.equals("loginInit", status)) {
            App.getInstance().getLoginAuthPresenter().sysUserMember();

            onLoginAuthEnd();
        } else if (TextUtils.equals("loginInitError", status)) {
            if (mShowLoadingHelper != null) {
                mShowLoadingHelper.loadingError(this, view -> {
                    Log.i(TAG, "onLoginPayStatues: ");
                    loginInit();
                });
            }
        } else if ("login".equals(status)) {
            loginInit();
        }
    }

    private void onLoginAuthEnd() {
        getApkUpdate();
    }

    /**
     * Reached only when the update check ended without error; medal loading is the next stage.
     */
    private void updateApkEnd() {
        Log.i(TAG, "updateApkEnd: ");
        getMedalList();
    }

    private void getMedalList() {
        Log.i(TAG, "getMedalList: ");
        // A new presenter is created on each call with this activity as its view, and its results
        // come back through onSuccess or onFailed; onDestroy releases it.
        mPresenter = new MedalNewPresenter(GeneralDataSource.getInstance());
        mPresenter.setView(this);
        mPresenter.getData();
    }

    /**
     * 版本更新
     */
    private void getApkUpdate(){
        // The listener is set before the request so that updateEnd receives the outcome of this
        // check.
        Log.i(TAG, "getApkUpdate: ");
        UpdateHelper.getInstant().setUpdateInterface(this);
        UpdateHelper.getInstant().requestUpdate(true);
    }

    /**
     * Keeps the medal list when present; either way, showMedalList then decides whether to show a
     * medal or move on.
     */
    @Override
    public void onSuccess(MedalResponse response) {
        if (response != null && response.getMedals() != null) {
            mMedalList = response.getMedals().getDataList();
        }
        Log.i(TAG, "onSuccess: ");
        showMedalList();
    }

    /**
     * A failed medal request does not block startup: with no list, showMedalList goes on to the
     * grade screen or home.
     */
    @Override
    public void onFailed(String s) {
        Log.i(TAG, "onFailed: ");
        showMedalList();
    }

    /**
     * Shows the medal at medalPosition while one remains; otherwise it hides the image and
     * continues. With two medals, position 0 is shown first, one tap shows position 1, and a
     * second tap makes it 2, which is not less than the size 2, so the image is hidden and the
     * grade screen or home follows. The loading dialog is dismissed as soon as a medal appears so
     * the image is visible.
     */
    private void showMedalList() {
        Log.i(TAG, "showMedalList: ");
        if (mMedalList != null && mMedalList.size() > 0 && mMedalList.size() > medalPosition) {
            if (mShowLoadingHelper != null) {
                mShowLoadingHelper.loadingComplete(this, null);
            }
            if (mImageView != null) {
                mImageView.setVisibility(View.VISIBLE);
                GlideUtils.loadPicture(mMedalList.get(medalPosition).getActImgPath(), mImageView);
            }

        } else {
            if (mImageView != null) {
                mImageView.setVisibility(View.GONE);
            }
            // When the grade picker opens, the home screen waits for its result in
            // onActivityResult.
            if (!isShowGradeActivity()) {
                loadMainUI();
            }
        }

    }

    /**
     * Each tap dismisses the current medal: the index advances, the next medal is shown or startup
     * continues, and the close is reported to the presenter.
     */
    @Override
    public void onClick(View v) {
        medalPosition++;
        Log.i(TAG, "onClick: ");
        showMedalList();
        if (mPresenter != null) {
            mPresenter.closeMedal();
        }
    }

    /**
     * Opens the grade picker only when the project config has a non-empty grade page id and the
     * "isShowGradeFragment" flag (default true) is still set. It returns whether the picker was
     * opened, so the caller can hold off loading the home screen.
     */
    private boolean isShowGradeActivity() {
        boolean isShow = true;
        boolean showGradeFragment = MMKV.defaultMMKV().getBoolean("isShowGradeFragment", true);
        String pageId = ConfigManager.getInstant().getProjectBean().getGradePageId();
        Log.i(TAG, "isShowGradeActivity: " + pageId);
        if (TextUtils.isEmpty(pageId) || !showGradeFragment) {
            isShow = false;
        }
        if (isShow) {
            if (openActivityUtil == null) {
                openActivityUtil = new OpenActivityUtil(this);
            }
            openActivityUtil.openGradeActivity();
        }
        return isShow;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger.info(TAG, "onBackPressed: ");
        ActivityListManager.getInstance().exit(3);
    }

    /**
     * Forwards new intents to the pay interface, which checkLogin uses for the guest user id
     * request.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PayDelegate.getPayInterface().onNewIntent(intent);
    }

    /**
     * Results are routed in order. The update helper gets first claim and consumes any result it
     * handles; the grade picker's result code leads to the home screen; everything else goes to
     * the pay interface.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info(TAG, "onActivityResult: resultCode=" + resultCode);
        if(UpdateHelper.getInstant().onActivityResult(requestCode, resultCode)){
            return ;
        }
        if (resultCode == GradeActivity.resultCode) {//选完年级
            loadMainUI();
        } else {
            PayDelegate.getPayInterface().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the callback for the guest user id request. Both outcomes end in loginInit, so a
     * failed id lookup does not stop startup; only success stores the returned id as the member id
     * first.
     */
    private OnCallback getUserIdOnCallback() {
        return new GenOnCallback("User") {
            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                Log.i(TAG, "onFail: ");
                //提示获取userid失败，按照游客模式继续使用
                ToastUtils.showText(getResources().getString(R.string.get_userinfo_fail_youke));

                loginInit();
            }

            @Override
            public void onSuccess(String userid) {
                super.onSuccess(userid);

                ConfigManager.getInstant().getUserBean().setMemberId(userid);

                Log.i(TAG, "onSuccess: ");
                loginInit();
            }
        };
    }

    /**
     * Chooses the login route. An already logged-in user goes straight to loginInit; if the
     * project enables following, the follow page opens; otherwise the pay interface is set up with
     * this activity and asked for user info, and its callback then calls loginInit.
     */
    private void checkLogin() {
        if (ConfigManager.getInstant().getUserBean().isLogin()) {
            loginInit();
        } else {
            if (ConfigManager.getInstant().getProjectBean().isOpenFollow()) {
                openActivityUtil.openFollow();
            } else {
                //后台游客登陆
                IPayInterface payInterface = PayDelegate.getPayInterface();
                payInterface.onCreate(this);
                payInterface.getUserInfo("", getUserIdOnCallback());
            }
        }
    }

    /**
     * Starts authentication with code 2 and records a user log entry; this class moves on only
     * when onLoginPayStatues receives a status.
     */
    private void loginInit() {
        Logger.info(TAG, "loginInit: ");
        App.getInstance().postAuth(2);
        App.getInstance().userLogAdd();
    }

    /**
     * Handles the privacy page result: consent clears the first-launch flag so the page is not
     * shown again and moves on to login, while refusal closes the splash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void privacySubmit(EventPrivacySubmit submit) {
        if (submit.isSubmit()) {
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            checkLogin();
        } else {
            finish();
        }
    }


    /**
     * Releases each helper this activity wired up (update helper, pay interface, EventBus
     * registration, loading dialog and medal presenter), nulling the fields after release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UpdateHelper.getInstant().onDestroy();
        //解除引用避免内存泄漏
        PayDelegate.getPayInterface().destroy();
        EventBus.getDefault().unregister(this);

        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.onDestroy();
            mShowLoadingHelper = null;
        }

        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }

    }

    /**
     * Only an update error exits the app, with code 13; any other outcome continues to the medals.
     */
    @Override
    public void updateEnd(boolean isError) {
        Log.i(TAG, "installFail: ");
        //只有更新错误才退出
        if(isError){
            ActivityListManager.getInstance().exit(13);
        }else {
            updateApkEnd();
        }
    }
}
