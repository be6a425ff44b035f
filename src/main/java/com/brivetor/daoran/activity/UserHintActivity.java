/*
 * Shows a rest reminder after a stretch of use. It wakes and unlocks the device, pauses any audio
 * that is playing, and states how many minutes have been used. Confirming calls initUserHint and
 * resumes the paused audio; the other button, or two minutes without a choice, exits the app
 * through the activity list manager. The keyguard disabled on open is re-enabled when the activity
 * is destroyed.
 */
package com.brivetor.daoran.activity;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.util.AppUtil;
import com.tgelec.zsxq.R;

import videoview.audio.AudioPlayer;

public class UserHintActivity extends BaseActivity implements View.OnClickListener {

    public AudioPlayer mAudioPlay;
    public Handler mHandler;
    /**
     * Kept so onDestroy can re-enable the keyguard that wakeUpAndUnlock disabled.
     */
    private KeyguardManager.KeyguardLock mKeyguardLock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_user_hint);
        initView();
        wakeUpAndUnlock();
        // 2 × 60 × 1000 = 120000 ms; if no button is pressed by then, the screen closes and the
        // app exits with code 15. onDestroy removes this pending call so it cannot fire after an
        // earlier close.
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(()->{
            finish();
            ActivityListManager.getInstance().exit(15);
        },2*60*1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mKeyguardLock != null) {
            mKeyguardLock.reenableKeyguard();
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private void initView() {
        findViewById(R.id.text_view_ok).setOnClickListener(this);
        findViewById(R.id.text_view_exit).setOnClickListener(this);

        TextView textView = findViewById(R.id.text_view_hint);
        String name = AppUtil.getAppName(this);
        // The two counters are added together and shown in whole minutes through integer division:
        // 1800000 / 1000 / 60 = 30, and anything under 60000 shows 0.
        int count = App.getInstance().getHintCount() + App.getInstance().getOneTime();

        textView.setText(getResources().getString(R.string.health_hint, String.valueOf(count / 1000 / 60), name));

        // mAudioPlay is kept only when it was playing and was paused here, so OK resumes exactly
        // what this screen stopped; otherwise it is set to null.
        PlayService playService=PlayService.getInstance();
        if(playService!=null){
            mAudioPlay=playService.getAudioPlay();
            if(mAudioPlay!=null&&mAudioPlay.isPlaying()){
                mAudioPlay.pause(true);
            } else {
                mAudioPlay=null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The OK button calls initUserHint, resumes any paused audio and closes the screen; any
        // other click exits the app with code 14.
        if (v.getId() == R.id.text_view_ok) {
            App.getInstance().initUserHint();
            if(mAudioPlay!=null){
                mAudioPlay.start();
            }
            finish();
        } else {
            ActivityListManager.getInstance().exit(14);
        }
    }

    /**
     * 解锁屏幕，点亮屏幕
     */
    private void unLockScreen() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD // 解锁
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // 显示
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON // 唤醒屏幕
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON // 保持常亮
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        );
    }

    /**
     * If the screen is off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP turns it on. The lock is
     * released right away, and the window flags set in unLockScreen keep the screen on while this
     * window shows. The keyguard is then disabled and the window is allowed over the lock screen.
     */
    public void wakeUpAndUnlock() {
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        boolean screenOn = pm.isScreenOn();
        Log.d("WakeScreen0", "screenOn: " + screenOn);
        if (!screenOn) {
            //点亮屏幕
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock mWlBright = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            mWlBright.acquire(10 * 1000L /*10 seconds*/);
            mWlBright.release();
        }
        // 解锁
        KeyguardManager km = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        mKeyguardLock = km.newKeyguardLock("unLock");
        mKeyguardLock.disableKeyguard();
        // 显示
        unLockScreen();

    }

    @Override
    public String getXunToolBarTitle() {
        return "";
    }
}
