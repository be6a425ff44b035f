/*
 * Hosts a content view in a window of its own that floats over an anchor view, built with
 * PhoneWindowFactory and added through the WindowManager as an application panel. init must come
 * first: it stores the context and the view, fills the layout params, then creates the window and
 * its decor. updateFloatingWindowLayout sizes and places the params against an anchor. attachView
 * adds the decor, updateViewLayout pushes later param changes to an attached decor, and detachView
 * removes it.
 */
package com.brivetor.daoran.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.player.control.PhoneWindowFactory;

public class WindowInit {
    public String TAG = "WindowInit";
    public Context mContext;
    public View mDecor;
    public WindowManager.LayoutParams mDecorLayoutParams;
    public Window mWindow;
    public WindowManager mWindowManager;
    public View mContentView;


    /**
     * Feature requests on a Window must happen before content is set, so requestFeature comes
     * before setContentView. The clear background leaves only the content visible. Volume keys
     * pressed while this window has focus adjust the music stream.
     */
    private void initFloatingWindow() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mWindow = PhoneWindowFactory.createWindow(mContext);
        mWindow.setWindowManager(mWindowManager, null, null);
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        mDecor = mWindow.getDecorView();
        mWindow.setContentView(mContentView);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        mContentView.setFocusable(true);
        mContentView.setFocusableInTouchMode(true);


        // Lets a child of the content take focus first; the container itself takes focus only when
        // no child will.
        if (mContentView instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) mContentView;
            content.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }

        mContentView.requestFocus();
    }

    private void initFloatingWindowLayout() {
        // Width is left unset here and is filled in by updateFloatingWindowLayout.
        // FLAG_NOT_TOUCH_MODAL sends touches outside the panel to the windows behind it, and
        // FLAG_SPLIT_TOUCH lets a multi-touch gesture be split between this window and others.
        mDecorLayoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams p = mDecorLayoutParams;
        p.gravity = Gravity.LEFT | Gravity.TOP;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.x = 0;
        p.format = PixelFormat.TRANSLUCENT;
        p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        p.flags |= WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;
        p.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        p.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        p.token = null;
    }


    public void init(Context context,View contentView) {
        mContext = context;
        mContentView = contentView;
        initFloatingWindowLayout();
        initFloatingWindow();
    }

    /**
     * Skips the add when the Activity is finishing or destroyed. isDestroyed only exists from API
     * 17, hence the version check. Any failure of addView, such as adding the same decor twice, is
     * logged and swallowed.
     */
    public void attachView() {
        if (mContext instanceof Activity){
            if (((Activity) mContext).isFinishing()){
                return;
            }
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1){
                if (((Activity) mContext).isDestroyed()){
                    return;
                }
            }
        }

        try {
            mWindowManager.addView(mDecor, mDecorLayoutParams);
        } catch (Exception e) {
            Log.e("MediaController", e.getMessage());
        }
    }

    /**
     * removeView throws IllegalArgumentException when the decor is not attached; catching it lets
     * this run more than once without error.
     */
    public void detachView() {
        try {
            mWindowManager.removeView(mDecor);
        } catch (IllegalArgumentException ex) {
            Log.e("MediaController", "already removed");
        }
    }


    /**
     * Only rewrites the params: call it before attachView, or follow it with updateViewLayout once
     * attached. Anchor at (100, 200) sized 800x450 with a decor measured 120 high gives width 800,
     * x 100, y 200 + 450 - 120 = 530, which lines the panel's bottom up with the anchor's. With
     * width set to the anchor width the centring term is 0.
     */
    public void updateFloatingWindowLayout(View view) {
        if (view == null) {
            return;
        }
        int[] anchorPos = new int[2];
        view.getLocationOnScreen(anchorPos);
        mDecor.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));
        // Calculate position
        final WindowManager.LayoutParams p = mDecorLayoutParams;
        p.width =  view.getWidth() ;
        p.x = anchorPos[0] + (view.getWidth() - p.width) / 2;
        p.y = anchorPos[1] + view.getHeight() - mDecor.getMeasuredHeight();
        Log.i(TAG, "updateFloatingWindowLayout:  anchorPos=>{" + anchorPos[0] + ", " + anchorPos[1] + "}");
        Log.i(TAG, "updateFloatingWindowLayout: p.x=>" + p.x + ", p.y=>" + p.y);
    }

    /**
     * Needs the decor to be attached already.
     */
    public void updateViewLayout() {
        mWindowManager.updateViewLayout(mDecor, mDecorLayoutParams);
    }

}
