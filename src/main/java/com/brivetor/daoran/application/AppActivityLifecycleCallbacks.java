/*
 * Records each activity in ActivityListManager, passes lifecycle events on to the network dialog
 * manager and update helper, and runs an idle auto-exit timer. Pausing any activity while audio is
 * silent arms a one-minute exit, and resuming any activity cancels it. The timer exits the app
 * only if audio is still silent and isPauseKillApp is set, which only setPauseKillApp changes.
 */
package com.brivetor.daoran.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.core.Logger;
import videoview.audio.AudioPlayer;

import com.brivetor.daoran.manager.NetWorkDialogManager;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.update.UpdateHelper;

public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "LifecycleCallbacks";
    /**
     * False unless set elsewhere; gates the verbose logging in these callbacks and in setKillApp.
     */
    public static boolean isDebug;

    public NetWorkDialogManager mNetWorkDialogManager = new NetWorkDialogManager();
    public boolean isPauseKillApp;
    public Handler mHandler = new Handler();
    /**
     * true arms an exit after PAUSE_TIME; false cancels every pending run, including one armed by
     * onActivityPaused.
     */
    public void setPauseKillApp(boolean pauseKillApp) {
        isPauseKillApp = pauseKillApp;
        setKillApp(isPauseKillApp, PAUSE_TIME);
    }

    public Runnable mRunnable = () -> {
        // Checked when the timer fires, not when it is armed, so playback that resumed in between
        // prevents the exit.
        boolean playing = isPlaying();
        Logger.info(TAG, ": playing= " + playing + " isPauseKillApp= " + isPauseKillApp);
        if (!playing && isPauseKillApp) {
            ActivityListManager.getInstance().exit(11);
        }
    };
    private boolean isPlaying() {
        PlayService playService = PlayService.getInstance();
        if (playService != null) {
            AudioPlayer audioPlay = playService.getAudioPlay();
            if (audioPlay != null) {
                return audioPlay.isPlaying();
            }
        }
        return false;
    }

    /**
     * 60 * 1000 = 60,000 ms, the idle delay armed on pause and on playback completion.
     */
    public static final long killAppTime = 60 * 1000L;
    /**
     * 1000 * 30 = 30,000 ms, the delay after playback is paused.
     */
    public static final long PAUSE_TIME = 1000 * 30L;//暂停后退出时间;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "onActivityCreated: "+activity);
        ActivityListManager.getInstance().pushActivity(activity);
        mNetWorkDialogManager.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isDebug) {
            Log.i(TAG, "onActivityStarted: "+activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isDebug) {
            Log.i(TAG, "onActivityResumed: "+activity);
        }
        mNetWorkDialogManager.onActivityResumed(activity);
        mHandler.removeCallbacks(mRunnable);
        setKillApp(false, killAppTime);
        // Also cancels ActivityListManager's pending process-kill runnable, since the user is back
        // in the app.
        ActivityListManager.getInstance().removeCall();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isDebug) {
            Log.i(TAG, "onActivityPaused: "+activity);
        }
        mNetWorkDialogManager.onActivityPaused(activity);
        // While audio plays, leaving an activity arms no exit.
        if (!isPlaying()) {
            setKillApp(true, killAppTime);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (isDebug) {
            Log.i(TAG, "onActivityStopped: "+activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (isDebug) {
            Log.i(TAG, "onActivitySaveInstanceState: "+activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isDebug) {
            Log.i(TAG, "onActivityDestroyed: "+activity);
        }
        mNetWorkDialogManager.onActivityDestroyed(activity);
        UpdateHelper.getInstant().onActivityDestroyed(activity);
        // Removing the entry here keeps the stack in line with the activities that are still
        // alive.
        ActivityListManager.getInstance().popActivity(activity);
    }

    public void setKillApp(boolean isKillApp, long killAppTime) {
        if (isDebug) {
            Logger.info(TAG, "setKillApp: isKill= " + isKillApp + " killAppTime= " + killAppTime);
        }
        if (isKillApp) {
            // Earlier posts are not removed, so several runs can be queued; each checks the
            // conditions again when it fires.
            mHandler.postDelayed(mRunnable, killAppTime);
        } else {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
