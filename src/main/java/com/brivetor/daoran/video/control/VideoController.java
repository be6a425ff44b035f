/*
 * Provides an on-screen playback control overlay. setAnchorView inflates the control layout into
 * the given anchor frame and wires its buttons and seek bar. setVideoView connects the player
 * whose state drives the play/pause icon and the seek progress. show attaches the floating window
 * through mWindowInit and schedules an automatic hide, hide detaches it, and mShowing records
 * which of the two happened last. Layout changes of the anchor recompute the floating window so it
 * follows the anchor. Button clicks go to an external listener, and load-more requests go to the
 * presenter.
 */
package com.brivetor.daoran.video.control;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.control.MediaControl;
import app.player.control.MediaSeekBarController;

import tv.daoran.cn.libfocuslayout.loadmore.LoadMoreListener;

import com.brivetor.daoran.listener.OnItemClickListener;
import com.brivetor.daoran.presenter.VideoPresenter;
import com.brivetor.daoran.video.WindowInit;
import com.brivetor.dr.library_videoview.video.DrVideoView;
import com.tgelec.zsxq.R;

public class VideoController extends FrameLayout implements MediaControl, LoadMoreListener {
    public String TAG = VideoController.class.getSimpleName();
    public final Context mContext;
    /**
     * Auto-hide delay in milliseconds: 8 * 1000 gives eight seconds between the latest show and
     * hideControlRun firing.
     */
    public static final int mDefaultTimeout = 8 * 1000;
    /**
     * True between a successful attach in show and the detach in hide; it keeps attach and detach
     * from running twice and gates the relayout in mLayoutChangeListener.
     */
    public boolean mShowing;
    public WindowInit mWindowInit = new WindowInit();

    public ImageView mImageViewPauseStart;

    public DrVideoView drVideoView;
    public View mRoot;
    public int currentPosition;
    public OnItemClickListener mOnItemClickListener;

    public SeekBar mSbSeekBar;
    public TextView mTvCurrentTime;
    public TextView mTvSeekTime;

    public MediaSeekBarController mSeekBarController = new MediaSeekBarController();
    public VideoPresenter mVideoPresenter;
    public View mAnchorView;

    public VideoController(Context context) {
        super(context);
        mContext = context;

        mWindowInit.init(context, this);
    }

    /**
     * setAnchorView registers this on the current anchor. It recomputes the floating window layout
     * from the anchor on every layout pass, but pushes the update to the window only while the
     * controller is showing.
     */
    public final View.OnLayoutChangeListener mLayoutChangeListener =
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Log.i(TAG, "onLayoutChange: ");
                    mWindowInit.updateFloatingWindowLayout(mAnchorView);
                    if (mShowing) {
                        mWindowInit.updateViewLayout();
                    }
                }
            };

    @Override
    public void setVideoView(DrVideoView drVideoView) {
        this.drVideoView = drVideoView;

        // Refreshes the icon at once; until makeControllerView has inflated mRoot this returns
        // without doing anything.
        updateStartOrPauseUI();
        mSeekBarController.setVideoView(drVideoView);
    }

    public void startOrPause() {
        // Toggles by the player's current state, then reads that state again so the icon matches
        // the result.
        if (drVideoView.isPlaying()) {
            drVideoView.pause();
        } else {
            drVideoView.start();
        }
        updateStartOrPauseUI();
    }

    public void updateSeekBar() {
        mSeekBarController.updateProgress();
    }

    public void setVideoPresenter(VideoPresenter mVideoPresenter) {
        this.mVideoPresenter = mVideoPresenter;
    }

    @Override
    public void show(int timeout) {
        Log.i(TAG, "show: ");
        // Attaches only once and only when an anchor exists; a repeat call while already showing
        // goes straight to restarting the hide timer.
        if (!mShowing && mAnchorView != null) {
            mWindowInit.updateFloatingWindowLayout(mAnchorView);
            mWindowInit.attachView();
            mShowing = true;
        }
        // Runs on every call, so each show pushes the auto-hide back by the full delay.
        hideControl();
    }

    @Override
    public void hide() {
        // Without an anchor show never attaches, so there is nothing to detach.
        if (mAnchorView == null) {
            return;
        }
        if (mShowing) {
            // Cancels a pending auto-hide so a manual hide leaves no queued callback behind.
            removeCallbacks(hideControlRun);
            mWindowInit.detachView();
            mShowing = false;
        }
    }

    @Override
    public void destroy() {

    }

    public void updateStartOrPauseUI() {
        if (mRoot == null) {
            return;
        }
        // While playing the pause-style drawable is shown, otherwise the play drawable.
        if (drVideoView.isPlaying()) {
            mImageViewPauseStart.setImageResource(R.drawable.fengfeng_playparse);
        } else {
            mImageViewPauseStart.setImageResource(R.drawable.btn_play_play);
        }
    }

    public View makeControllerView() {
        // Inflated with a null parent; setAnchorView adds the result to the anchor itself.
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.audio_controller, null);
        initControllerView(mRoot);
        return mRoot;
    }

    private void initControllerView(View view) {
        mImageViewPauseStart = view.findViewById(R.id.btn_play_pause);
        mSbSeekBar = view.findViewById(R.id.seek_bar);
        mTvSeekTime = view.findViewById(R.id.tv_seek_time);
        mTvCurrentTime = view.findViewById(R.id.text_view_current_time);

        // All three buttons share mOnClickListener, which passes the clicked view on so the
        // receiver can tell them apart by id.
        view.findViewById(R.id.image_view_back).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.btn_pri).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.btn_play_pause).setOnClickListener(mOnClickListener);
        // Seek handling and time text are delegated to mSeekBarController; the second time view
        // slot is passed as null.
        mSeekBarController.bindSeekBar(mSbSeekBar);
        mSeekBarController.setTimeViews(mTvCurrentTime, null, mTvSeekTime);
        mSeekBarController.setController(this);
    }

    private void hideControl() {
        Log.i(TAG, "hideControl: ");
        // Removing first keeps at most one pending hide, so the delay always counts from the
        // latest call.
        removeCallbacks(hideControlRun);
        postDelayed(hideControlRun, mDefaultTimeout);
    }

    public final Runnable hideControlRun = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setControlEnabled(boolean enabled) {

    }

    @Override
    public void setAnchorView(FrameLayout view) {
        // Moves the layout listener from the old anchor to the new one so that only the current
        // anchor triggers relayout.
        if (mAnchorView != null) {
            mAnchorView.removeOnLayoutChangeListener(mLayoutChangeListener);
        }
        mAnchorView = view;
        if (mAnchorView != null) {
            mAnchorView.addOnLayoutChangeListener(mLayoutChangeListener);
        }
        // Clears this frame's children and detaches any earlier root from its parent, because each
        // call inflates a fresh controller view and binds the seek bar again.
        removeAllViews();
        if (mRoot != null && mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
        view.addView(makeControllerView());
    }

    @Override
    public void loadMore() {
        // Without a presenter, load-more requests are ignored and hasMore reports false.
        if (mVideoPresenter != null) {
            mVideoPresenter.getMoreData();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean hasMore() {
        if (mVideoPresenter != null) {
            return mVideoPresenter.hasMore();
        }
        return false;
    }

    public final OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are dropped while no button listener is set; the label argument is always
            // null here.
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonClick(v, null);
            }
        }
    };

    public IOnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(IOnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Callback for the control buttons; this class never reads the boolean it returns.
     */
    public interface IOnButtonClickListener {
        boolean onButtonClick(View v, String label);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
