/*
 * Starts the application. onCreate stores itself as a static instance, sets up MMKV storage and
 * then wires up logging, the content URI, shared preferences, the payment channel, activity
 * lifecycle tracking, receivers and broadcasts. It listens on EventBus for playback events and
 * turns them into auto-exit timers on the lifecycle callbacks object. A main-looper handler runs
 * its delayed work: a user hint page for one channel, and an auth request that postAuth re-arms.
 */
package com.brivetor.daoran.application;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import app.core.Logger;

import com.brivetor.daoran.bean.event.LoginPayStatues;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.helper.IPlayUrlHelper;
import com.brivetor.daoran.helper.PlayUrlHelperApp;
import com.brivetor.daoran.lib_sp_provider.ConstantUtil;
import com.brivetor.daoran.lib_sp_provider.SPHelper;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.notification.MusicNotification;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.presenter.LoginAuthPresenter;
import com.brivetor.daoran.presenter.UserLoginPresenter;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.util.BroadUtil;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.brivetor.daoran.util.ReceiverUtils;
import com.brivetor.dr.library_videoview.event.OnPlayEvent;
import com.jiongbull.jlog.JLog;
import com.jiongbull.jlog.constant.LogLevel;
import com.jiongbull.jlog.constant.LogSegment;
import com.jiongbull.jlog.constant.ZoneOffset;
import com.tencent.mmkv.MMKV;
import com.brirevan.payapi.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class App extends MultiDexApplication {

    public String TAG = "App";
    /**
     * Set in onCreate, so it is null before the application is created.
     */
    public static App app;
    public AppActivityLifecycleCallbacks mCallback  =  new AppActivityLifecycleCallbacks();
    public LoginAuthPresenter mLoginAuthPresenter;
    /**
     * Starts at 1 and grows by one each time initUserHint schedules a hint.
     */
    public  int hintCount=1;
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, i.e. 30 minutes before each hint opens.
     */
    public  int oneTime=1000*60*30;
    public static App getInstance() {
        return app;
    }

    public int getHintCount() {
        return hintCount;
    }

    public int getOneTime() {
        return oneTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Done first, so MMKV is ready before any step in init runs.
        MMKV.initialize(getFilesDir().toString());
        init();
    }

    private void init() {
        Logger.setEnabled(false);
        // Needed for onEventState to receive OnPlayEvent on the main thread.
        EventBus.getDefault().register(this);
        initConstant();
        initJLog();
        ConstantUtil.CONTENT_URI = ConstantUtil.CONTENT+getPackageName();
        SPHelper.init(this);
        PayDelegate.initChannel(this);
        // From here every activity is tracked in ActivityListManager and the idle exit timers
        // start.
        registerActivityLifecycleCallbacks(mCallback);
        ReceiverUtils.getInstance().registerHomeKeyReceiver(this);
        ReceiverUtils.getInstance().registerNetReceiver(this);
        ReceiverUtils.getInstance().registerAlarmReceiver(this);
        initBroad();
        initUserHint();
    }

    public BroadUtil broadUtil=new BroadUtil();
    private void initBroad() {
        broadUtil.initBroad();
    }

    private void initAuth(){
        getLoginAuthPresenter().getData();
    }

    /**
     * Created lazily on first use and then reused for every later call.
     */
    public LoginAuthPresenter getLoginAuthPresenter() {
        if (mLoginAuthPresenter == null) {
            mLoginAuthPresenter = new LoginAuthPresenter(GeneralDataSource.getInstance());
        }
        return mLoginAuthPresenter;
    }

    private void initBugly(String channel) {

        if (!ConfigManager.getInstant().getProjectBean().isChannelXiaoMi()
                && !ConfigManager.getInstant().getProjectBean().isChannelXTC()){
            ConfigManager.getInstant().getProjectBean().isChannelSJTC();
        }
    }

    private void  initConstant(){
        // The content URI is the CONTENT prefix followed by this package's name.
        ConstantUtil.CONTENT_URI = ConstantUtil.CONTENT+getPackageName();
    }


    /**
     * Bound to the main looper, so posted work can touch the UI. dispatchMessage runs normal
     * handling first, and a message with what == 1 then schedules another hint.
     */
    public Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what==1){
                initUserHint();
            }
        }
    };
    /**
     * 定时打开用户提示页面
     */
    public void initUserHint() {
        String tag="initUserHint: ";
        Log.i(TAG, tag);
        // Only the XTC channel schedules a hint. Each call posts one open, oneTime milliseconds
        // later.
        if (ConfigManager.getInstant().getProjectBean().isChannelXTC()){
            hintCount++;
            mHandler.postDelayed(()->{
                // Prefers the current top activity as the context when the hint opens and falls
                // back to the application if no activity is tracked.
                OpenActivityUtil openActivityUtil = new OpenActivityUtil(App.getInstance());
                Activity activity = ActivityListManager.getInstance().currentActivity();
                if (activity!=null){
                    openActivityUtil = new OpenActivityUtil(activity);
                }
                openActivityUtil.openUserHintActivity();
            },oneTime);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventState(OnPlayEvent event) {
        String action = event.getAction();
        // A pause sets the 30-second exit timer and start cancels it. Either way the
        // notification's play/pause state is toggled.
        if ("start".equalsIgnoreCase(action) || isPause(action)) {
            if (isPause(action)) {
                mCallback.setPauseKillApp(true);
            } else {
                mCallback.setPauseKillApp(false);
            }
            MusicNotification musicNotification = PlayService.getInstance().getMusicNotification();
            if (musicNotification != null) {
                musicNotification.startOrPauseMedia();
            }
        } else if ("onCompletion".equalsIgnoreCase(action)) {
            // After completion, an exit is armed for one minute. It still exits only if playback
            // is not running and the pause flag is set when it fires.
            mCallback.setKillApp(true, AppActivityLifecycleCallbacks.killAppTime);
        }
    }

    private boolean isPause(String action) {
        return "pause".equalsIgnoreCase(action);
    }

    public void userLogAdd(){
        UserLoginPresenter userLoginPresenter = new UserLoginPresenter(GeneralDataSource.getInstance());
        userLoginPresenter.userLogin();
    }
    public IPlayUrlHelper getPlayUrlHelper(){
                return new PlayUrlHelperApp();
    }

    /**
     * Runs initAuth, which asks the lazily created auth presenter to load its data.
     */
    public Runnable mRunnable = () -> {
        initAuth();
    };

    public void sendLoginInitSuccess(boolean isLoginSuccess) {
        LoginPayStatues payStatues = new LoginPayStatues("loginInit", isLoginSuccess);
        EventBus.getDefault().post(payStatues);
    }

    public void postAuth(int time) {
        Log.i(TAG, "postAuth: "+time);
        if (mHandler != null) {
            // Removing before posting debounces calls: postAuth(2000) at t=0 and again at t=1000
            // runs the auth only once, at t=3000.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, time);
        }
    }

    private void  initJLog(){

        // Only WARN, ERROR and WTF are written to file; debug mode still prints every level to the
        // console.
        List<LogLevel> logLevels  = new ArrayList<>();
        logLevels.add(LogLevel.WARN);
        logLevels.add(LogLevel.ERROR);
        logLevels.add(LogLevel.WTF);
        JLog.init()
                .setDebug(true)  //debug模式,输出日志到控制台
                .writeToFile(true) //保存信息到文件
                .setLogSegment(LogSegment.ONE_HOUR) //设置文件分割
                .setLogDir(".a" + getString(R.string.app_name) + "V4")  //日志目录
                .setZoneOffset(ZoneOffset.P0800)
                .setTimeFormat("yyyy年MM月dd日 HH时mm分ss秒")
                .setLogLevelsForFile(logLevels) //写入文件的日志级别
                .setPackagedLevel(1); //打印线程栈中第几层的类信息


    }
}
