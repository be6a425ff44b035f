/*
 * Parses launch data carried by an Intent into a SplashIntentBean held by a synchronized lazy
 * singleton, and pushes any access id it carries into the project config. onActivityResult later
 * bases its answer on that bean, so init must run first for the intent's data to count.
 */
package com.brivetor.daoran.util;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.daoran.bean.SplashIntentBean;
import com.brivetor.daoran.manager.ConfigManager;

import org.json.JSONException;

public class SplashIntentUtil {

    public SplashIntentBean mSplashIntentBean;

    public static SplashIntentUtil splashIntent;


    public static synchronized SplashIntentUtil getInstall(){
        if(splashIntent==null){
            splashIntent = new SplashIntentUtil();
        }

        return splashIntent;
    }

    public String TAG = SplashIntentUtil.class.getSimpleName();


    public void init(Intent intent) {

        try {
            String json = WebUtil.getJson(intent);
            Log.i(TAG, "init: " + json);
            // Gson returns null for null input, which setAccessId guards against. A JSONException
            // while reading the intent skips this assignment, so the previous bean stays in place.
            mSplashIntentBean = new Gson().fromJson(json, SplashIntentBean.class);
            setAccessId();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setAccessId() {
        if (null != mSplashIntentBean) {
            String accessId = mSplashIntentBean.getAccessId();
            if (!TextUtils.isEmpty(accessId)) {
                ConfigManager.getInstant().getProjectBean().setAccessId(accessId);
            }
        }
    }


    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mSplashIntentBean != null) {
            // The answer depends only on the parsed bean and ignores the arguments; with no bean
            // it is true.
            return mSplashIntentBean.isBackmain();
        }
        return true;
    }
}
