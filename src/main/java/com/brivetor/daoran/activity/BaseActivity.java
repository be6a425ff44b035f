/*
 * Base for the app's activities. onCreate picks title-bar handling and builds the API service, the
 * tag and the activity opener, then loads the background. The background is either drawn at once
 * from getBackgroundRes() or fetched by Glide from a URL, and then set on the content view. A
 * resumed flag, kept by onPause and onResume, lets addFragment and replaceFragment drop their
 * transaction when the screen is not in the foreground. finish() always reports result 101 through
 * setBaseResult.
 */
package com.brivetor.daoran.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.http.ApiService;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.brivetor.daoran.util.StaticUtils;
import com.brivetor.daoran.util.XiaoMiUtil;
import com.tgelec.zsxq.R;
import com.melvanex.xunstatusbar.XunBaseFragmentActivity;

public abstract class BaseActivity extends XunBaseFragmentActivity {

    /**
     * onCreate appends the runtime class's simple name, so in AudioPlayActivity this becomes
     * "BaseActivityAudioPlayActivity".
     */
    public String TAG = "BaseActivity";
    public ApiService apiService;
    public OpenActivityUtil openActivityUtil;
    /**
     * Starts true so fragment calls made during onCreate still commit. It is false between onPause
     * and the next onResume, and addFragment and replaceFragment silently skip their transaction
     * while it is false.
     */
    public boolean isActivityResume = true;
    /**
     * Set either at once from a resource or later by the Glide callback. setBackground only
     * applies it when it is non-null.
     */
    public Drawable backGroundDrawable;

    private void hideTitle() {
        setXunHideBar();
    }

    private void initBase() {
        prepareBackgroundManager(null);
    }

    private boolean isSpecialScreen() {
        return XiaoMiUtil.isSpecialScreen();
    }

    /**
     * Sets the drawable on the window's content container and does nothing if no drawable has been
     * resolved yet.
     */
    private void setBackground() {
        if (backGroundDrawable != null) {
            View view = getWindow().getDecorView().findViewById(android.R.id.content);
            if (view != null) {
                view.setBackground(backGroundDrawable);
            }
        }
    }

    private void showTitle() {
        setXunToolBarTitle(getXunToolBarTitle());
    }

    public void addFragment(int containerViewId, Fragment fragment, String fragmentTag) {
        if (isActivityResume) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(containerViewId, fragment, fragmentTag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Any result set earlier with setResult is replaced by 101 unless a subclass overrides
     * setBaseResult.
     */
    @Override
    public void finish() {
        setBaseResult(101);
        super.finish();
    }

    public String getXunToolBarTitle() {
        return "";
    }

    public boolean isHideTitle() {
        return false;
    }

    /**
     * On special screens the subclass picks the title through isHideTitle and getXunToolBarTitle.
     * On every other screen the bar is hidden. initBase runs last, so the background request
     * starts after the base fields are ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSpecialScreen()) {
            if (isHideTitle()) {
                hideTitle();
            } else {
                showTitle();
            }
        } else {
            hideTitle();
        }

        apiService = Api.getInstance(this).getApiService();
        TAG += this.getClass().getSimpleName();
        openActivityUtil = new OpenActivityUtil(this);
        initBase();
    }

    /**
     * Lets StaticUtils.cleanImage walk the whole decor view once the platform teardown is done.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        StaticUtils.cleanImage(getWindow().getDecorView());
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityResume = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityResume = true;
    }

    /**
     * A null or empty url falls back to getBackgroundUrl(). For example, AudioPlayActivity passes
     * null, and getBackgroundUrl() also returns null, so img_bg is drawn at once. A loadingRes of
     * 0 leaves the drawable unset and nothing is applied.
     */
    public void prepareBackgroundManager(String url) {
        int loadingRes = getBackgroundRes();
        if (TextUtils.isEmpty(url)) {
            url = getBackgroundUrl();
        }
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = GlideUtils.getRequestOptions(true);
            if (loadingRes != 0) {
                //设置占位图和加载失败图
                options = options.error(loadingRes).placeholder(loadingRes);
            }

            final String checkUrl = GlideUtils.checkUrl(url);
            // Only onResourceReady is overridden, so the placeholder and error images are not
            // placed by this target. The drawable changes only when a load succeeds.
            Glide.with(this).load(checkUrl).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    backGroundDrawable = resource;
                    setBackground();
                }
            });
        } else {
            if (loadingRes != 0) {
                //设置默认背景图
                backGroundDrawable = getResources().getDrawable(loadingRes);
            }
            setBackground();
        }
    }

    public String getBackgroundUrl() {
        return null;
    }

    public int getBackgroundRes() {
        return R.color.fengfeng_bg;
    }

    /**
     * Unlike add and replace, this runs even when the activity is paused, and
     * commitAllowingStateLoss avoids the exception after state is saved.
     */
    public void removeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void replaceFragment(int containerViewId, Fragment fragment, String fragmentTag) {
        if (isActivityResume) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerViewId, fragment, fragmentTag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void setBaseResult(int result) {
        setResult(result);
    }
}
