/*
 * Follows the network state from EventBus events and one tracked activity, and shows the matching
 * dialog: a no-network dialog, a cellular-data prompt, or none on Wi-Fi. onActivityCreated and
 * onActivityDestroyed switch the tracked activity. A lifecycle observer on that activity keeps
 * mIsResume current and reruns showDialog on each event once a state has arrived. onNetWorkStatues
 * stores each new state and reruns showDialog on the main thread. Dialogs appear only while the
 * tracked activity is resumed, not finishing and not destroyed, and every path shares state, both
 * dialog references and isShowCellularDialog.
 */
package com.brivetor.daoran.manager;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.core.Logger;

import com.brivetor.daoran.activity.BaseActivity;
import com.brivetor.daoran.activity.SplashActivity;
import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.bean.event.NetWorkStatues;
import com.brivetor.daoran.dialog.CommonDialog;
import com.brivetor.daoran.dialog.NoNetWorkStateDialog;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.tgelec.zsxq.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网络状态变化管理
 */
public class NetWorkDialogManager {
    public static final String TAG = "NetWorkDialogManager";
    /**
     * -3未启动网络，且未提示
     * -1无网络
     * 1已连接wifi
     * 2正在使用流量
     */
    public int state = -3;

    /**
     * Current cellular prompt; set to null after hideNoNet dismisses it or its confirm button
     * closes it.
     */
    public Dialog mCellularDialog;
    public NoNetWorkStateDialog mNoNetDialog;
    /**
     * The activity the dialogs attach to; replaced by each FragmentActivity passed to
     * onActivityCreated and cleared when that same activity is destroyed.
     */
    public Activity mActivity;
    /**
     * Set on ON_RESUME and cleared on ON_PAUSE by the observer; showDialog does nothing while it
     * is false.
     */
    public boolean mIsResume;
    public boolean debug = false;
    /**
     * Set only when the user confirms the cellular prompt; once true, showCellularNet returns
     * before building another.
     */
    public boolean isShowCellularDialog;

    public NetWorkDialogManager() {
        // Because registration happens at construction, events can arrive before any activity is
        // resumed; showDialog then only records nothing more than the state.
        init();
    }

    /**
     * Each showing dialog is dismissed and dropped; when the tracked activity is not resumed, the
     * no-network dialog is dismissed without its dismiss listener.
     */
    private void hideNoNet() {
        if (debug) {
            Log.i(TAG, "hideNoNet: ");
        }
        if (mNoNetDialog != null && mNoNetDialog.isShowing()) {
            if (!isResumeActivity()) {
                // Clearing the listener stops this dismissal from running the exit or
                // splash-reopen logic that showNoNet attached.
                mNoNetDialog.setOnDismissListener(null);
            }
            // Exceptions from dismiss are swallowed so the reference below is still cleared.
            try {
                mNoNetDialog.dismiss();
            } catch (Exception ignored) {
            }
            mNoNetDialog = null;
        }
        if (mCellularDialog != null && mCellularDialog.isShowing()) {
            try {
                mCellularDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCellularDialog = null;
        }
    }

    private void init() {
        EventBus.getDefault().register(this);
    }

    /**
     * Dialogs are shown only when this holds; isShow also needs it before some dismissals.
     */
    private boolean isResumeActivity() {
        return mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing() && mIsResume;
    }

    private boolean isShow(Dialog dialog) {
        // Show paths dismiss only through this check, so a dialog still showing over a paused or
        // finishing activity is left alone there.
        return dialog != null && dialog.isShowing() && isResumeActivity();
    }


    private void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * One observer serves every tracked activity; events from any other lifecycle owner are
     * ignored, since onActivityCreated adds it to a new activity without removing it from the old
     * one.
     */
    public LifecycleEventObserver mLifecycleEventObserver = (source, event) -> {
        String eventStr = event.name();
        if (source != mActivity) {
            return;
        }
        boolean isResumeStr = Lifecycle.Event.ON_RESUME.toString().equals(eventStr);
        if (isResumeStr) {
            mIsResume = isResumeStr;
        }
        if (Lifecycle.Event.ON_PAUSE.toString().equals(eventStr)) {
            mIsResume = false;
        }
        // A state of -3 means no network event has arrived yet, so lifecycle events alone never
        // show a dialog. On ON_PAUSE showDialog returns at once because mIsResume was just
        // cleared.
        if (state != -3) {
            showDialog();
        }
        // Closes both dialogs before the activity window goes away.
        if (Lifecycle.Event.ON_DESTROY.toString().equals(eventStr)) {
            hideNoNet();
        }
    };

    private void showCellularNet() {
        if (debug) {
            Log.i(TAG, "showCellularNet: isShowCellularDialog=" + isShowCellularDialog);
        }
        // This runs before the isShowCellularDialog return, so a no-network dialog is closed even
        // after the prompt was accepted.
        if (isShow(mNoNetDialog)) {
            try {
                mNoNetDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mNoNetDialog = null;
        }
        if (isShowCellularDialog) {
            return;
        }
        // Only BaseActivity instances that are not SplashActivity get the prompt; elsewhere the
        // state is kept and nothing is shown.
        if (mActivity instanceof BaseActivity) {
            if (mActivity instanceof SplashActivity) {
                return;
            }
            if (debug) {
                Log.i(TAG, "showCellularNet: 1");
            }
            // The older prompt is closed before the reference is replaced, so it is not left on
            // screen.
            if (mCellularDialog != null && mCellularDialog.isShowing()) {
                try {
                    mCellularDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            // The first button exits through ActivityListManager with code 6; the second closes
            // the prompt and sets isShowCellularDialog.
            mCellularDialog = CommonDialog.BuildCommonDialog(mActivity, "正在使用流量,是否继续", R.string.exit, R.string.ok,
                    view -> {
                        if (debug) {
                            Logger.info(TAG, "showCellularNet: exit");
                        }
                        ActivityListManager.getInstance().exit(6);
                    }, view -> {
                        // If this check fails, the flag stays false and the prompt can be built
                        // again on the next cellular event.
                        if (isShow(mCellularDialog)) {
                            try {
                                mCellularDialog.dismiss();
                            } catch (Exception ignored) {
                            }
                            mCellularDialog = null;
                            isShowCellularDialog = true;
                        }
                        if (debug) {
                            Logger.info(TAG, "showCellularNet: dismiss");
                        }
                    });
            // The prompt is built even when this fails but is then not shown; the next call builds
            // a fresh one.
            if (isResumeActivity()){
                try {
                    mCellularDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showDialog() {
        if (debug) {
            Logger.info(TAG, "showDialog: " + mIsResume);
        }
        // While paused, the state is kept and the observer shows the matching dialog on the next
        // ON_RESUME.
        if (!mIsResume) {
            return;
        }
        // Example: state 1 hides both dialogs, 2 shows the cellular prompt, and any other value,
        // such as -1, shows the no-network dialog.
        if (state == 1) {
            hideNoNet();
        } else if (state == 2) {
            showCellularNet();
        } else {
            showNoNet();
        }
    }

    public boolean isCellular() {
        return state == 2;
    }

    public boolean isNoNet() {
        return state == -1;
    }

    public boolean isWifi() {
        return state == 1;
    }

    public void onActivityCreated(Activity activity) {
        if (debug) {
            Logger.info(TAG, "onActivityCreated: " + activity);
        }
        if (activity instanceof FragmentActivity) {
            // The previous activity's no-network dialog loses its listener and is closed, so
            // switching screens neither exits the app nor leaves it on the old window.
            if (mNoNetDialog != null && mActivity != activity) {
                mNoNetDialog.setOnDismissListener(null);
                try {
                    if (mNoNetDialog.isShowing()) {
                        mNoNetDialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                mNoNetDialog = null;
            }
            mActivity = activity;
            ((FragmentActivity) activity).getLifecycle().addObserver(mLifecycleEventObserver);
        }
    }


    public void onActivityDestroyed(Activity activity) {
        if (debug) {
            Logger.info(TAG, "onActivityDestroyed: " + activity + " mActivity=" + mActivity);
        }
        if (activity instanceof FragmentActivity) {
            // Only the tracked activity resets state; destroying an activity that was already
            // replaced leaves mActivity alone.
            if (mActivity == activity) {
                hideNoNet();
                ((FragmentActivity) activity).getLifecycle().removeObserver(mLifecycleEventObserver);
                mActivity = null;
            }
        }
    }

    /**
     * Runs on the main thread, the same thread as the lifecycle callbacks that touch the dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStatues(NetWorkStatues event) {
        state = event.getState();
        if (debug) {
            Logger.info(TAG, "onNetWorkStatues: " + state);
        }
        showDialog();
    }

    public void showNoNet() {
        if (debug) {
            Logger.info(TAG, "showNoNet: " + mActivity);
        }
        // Closes the cellular prompt before the no-network dialog appears; its reference is kept
        // for showCellularNet to dismiss or replace.
        if (isShow(mCellularDialog)) {
            try {
                mCellularDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        // Built once and reused until a dismissal or a newly tracked activity drops the reference.
        if (mNoNetDialog == null) {
            if (mActivity != null) {
                mNoNetDialog = new NoNetWorkStateDialog(mActivity);
                mNoNetDialog.setOnDismissListener(dialog -> {
                    // Dismissed while the state is still negative, the app exits with code 7;
                    // otherwise, on the splash screen, the splash activity is reopened, reusing
                    // its OpenActivityUtil when present.
                    if (state < 0) {
                        ActivityListManager.getInstance().exit(7);
                    } else {
                        Activity activity = ActivityListManager.getInstance().currentActivity();
                        if (activity instanceof SplashActivity) {
                            OpenActivityUtil openActivityUtil = ((SplashActivity) activity).openActivityUtil;
                            (openActivityUtil == null ? new OpenActivityUtil(activity) : openActivityUtil)
                                    .openActivity(SplashActivity.class);
                        }
                    }
                });
            }
        }
        // The dialog is built whenever an activity is tracked but shown only while it is resumed;
        // it stays cached for later calls.
        if (isResumeActivity()) {
            if (mNoNetDialog!=null) {
                try {
                    mNoNetDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Empty; resume and pause state comes from the lifecycle observer instead.
     */
    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }
}
