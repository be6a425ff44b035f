/*
 * Shows loading and error overlays by adding views directly to an activity's decor view.
 * loadingDialog posts MRunnable, which inflates the loading layout, starts its GIF, keeps it in
 * softReference and attaches it. loadingComplete cancels a pending post, may show a toast, and
 * detaches the overlay. loadingError attaches a reused error view whose retry and exit buttons go
 * to onClick. onDestroy sets mRunnable to null, so it must be the last call.
 */
package com.brivetor.daoran.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;

import app.core.Logger;

import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.util.AppUtil;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.ToastUtils;
import com.tgelec.zsxq.R;

import java.lang.ref.SoftReference;

public class ShowLoadingHelper implements View.OnClickListener {
    public MRunnable mRunnable = new MRunnable();
    /**
     * Non-null once the loading view has been attached; loadingComplete and onDestroy reset it to
     * null.
     */
    public SoftReference<View> softReference;
    public View mErrorInflate;
    public View.OnClickListener mOnClickListener;

    /**
     * Static, holding the activity and helper only through setData, so clear can drop both.
     */
    public static class MRunnable implements Runnable {
        public Activity mActivity;
        public ShowLoadingHelper mShowLoadingHelper;

        @Override
        public void run() {
            // Checked again here because the posted run happens later, when the activity may be
            // finishing.
            if (mShowLoadingHelper != null && mShowLoadingHelper.isResume(mActivity)) {
                View decorView = mActivity.getWindow().getDecorView();
                if (decorView instanceof ViewGroup) {
                    View view = null;
                    if (mShowLoadingHelper.softReference != null) {
                        view = mShowLoadingHelper.softReference.get();
                    }
                    if (view == null) {
                        //没添加过
                        view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading, null);
                        ImageView imageViewGif = view.findViewById(R.id.image_view_gif);
                        GlideUtils.loadGif(imageViewGif, R.drawable.img_loading_gif, true);

                        // Recorded before attaching, so a later loadingDialog returns early
                        // instead of adding a second overlay.
                        mShowLoadingHelper.softReference = new SoftReference<>(view);
                        ((ViewGroup) decorView).addView(view);
                    }
                }
            }
        }

        public void setData(Activity activity, ShowLoadingHelper showLoadingHelper) {
            mActivity = activity;
            mShowLoadingHelper = showLoadingHelper;
        }

        public void clear() {
            mActivity = null;
            mShowLoadingHelper = null;
        }
    }

    public String TAG = "ShowLoadingHelper";

    public void loadingDialog(Activity activity) {
        Logger.info(TAG, "loadingDialog: ");
        if (!isResume(activity)) return;

        // An overlay is already attached, so nothing more is posted.
        if (softReference != null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        mRunnable.setData(activity, this);
        // Removing first leaves at most one pending run when loadingDialog is called again before
        // the post runs.
        decorView.removeCallbacks(mRunnable);
        // A zero delay still defers attaching to a later turn of the UI thread's message queue.
        decorView.postDelayed(mRunnable, 0);
    }

    public void loadingComplete(Activity activity, String noRes) {
        Logger.info(TAG, "loadingComplete: ");
        ViewGroup decorView = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                decorView = (ViewGroup) window.getDecorView();
            }
            if (decorView != null) {
                // Cancels a run that has not happened yet, so the overlay cannot appear after
                // loading has completed.
                decorView.removeCallbacks(mRunnable);
            }
            // Empty noRes shows no toast. A message other than the no_res string is replaced by
            // network_error_restart; for example "timeout" becomes the network error text.
            if (!activity.isFinishing() && !activity.isDestroyed() && !TextUtils.isEmpty(noRes)) {
                if (TextUtils.isEmpty(mNoRes)) {
                    mNoRes = AppUtil.getResources(R.string.no_res);
                }
                if (!mNoRes.equals(noRes)) {
                    noRes = AppUtil.getResources(R.string.network_error_restart);
                }
                ToastUtils.showText(noRes);
            }
        }
        // softReference is cleared even when no decor view was found, so the next loadingDialog
        // can show the overlay again.
        if (softReference != null) {
            View view = softReference.get();
            if (view != null) {
                if (decorView != null) {
                    decorView.removeView(view);
                }
            }
            softReference = null;
        }
    }

    public String mNoRes;

    private boolean isResume(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }


    public void loadingError(Activity activity, View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        Logger.info(TAG, "loadingError: ");
        if (!isResume(activity)) return;

        View decorView = activity.getWindow().getDecorView();
        // The error view is inflated once per helper and reused on later errors.
        if (mErrorInflate == null) {
            mErrorInflate = getErrorView(activity);
        }
        // Detached from any earlier parent first, because addView throws if the view already has
        // one.
        ViewParent errorParent = mErrorInflate.getParent();
        if (errorParent instanceof ViewGroup) {
            ((ViewGroup) errorParent).removeView(mErrorInflate);
        }
        ((ViewGroup) decorView).addView(mErrorInflate);
    }


    private View getErrorView(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.act_error, null);
        inflate.findViewById(R.id.image_view_exit).setOnClickListener(this);
        inflate.findViewById(R.id.btn_retry).setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry detaches the button's parent view from its container before the caller's listener
        // runs; without a listener, the click does nothing.
        if (id == R.id.btn_retry) {
            if (mOnClickListener != null) {
                ViewParent parent = v.getParent();
                ViewParent parent1 = parent.getParent();
                if (parent1 instanceof ViewGroup && parent instanceof View) {
                    ViewGroup parent2 = (ViewGroup) parent1;
                    parent2.removeView((View) parent);
                }
                mOnClickListener.onClick(v);
            }
        } else if (id == R.id.image_view_exit) {
            Logger.info(TAG, "onClick: image_view_exit");
            ActivityListManager.getInstance().exit(5);
        }
    }

    /**
     * Drops the activity and helper references held by the runnable; the attached views themselves
     * are not removed here.
     */
    public void onDestroy() {
        if (mRunnable != null) {
            mRunnable.clear();
            mRunnable = null;
        }
        softReference = null;
    }
}
