/*
 * Payment provider contract: it is set up with an Application, then logs in, authorizes from an H5
 * URL, orders by id and fetches play URLs, with results reported through OnCallback. The hosting
 * Activity forwards its onCreate, onResume, onNewIntent and onActivityResult here, and
 * getOrderActivity returns an activity class for orders.
 */
package com.brivetor.daoran.pay.iml;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brivetor.daoran.bean.xtc.PriceInfo;
import com.brivetor.daoran.pay.callback.OnCallback;

public interface IPayInterface {
    //获取orderActivity
    <T> Class<T> getOrderActivity();
    void setPayInfo(String payInfo);
    void init(Application application);
    boolean login(boolean needUI);
    void auth(String h5Url, OnCallback callback);
    void order(Context context,String id,OnCallback callback);
    void getPlayUrl(String sid, OnCallback callback);
    //获取Activity 设置调用
    void onCreate(Activity activity);
    void onResume();
    void onNewIntent(Intent intent);
    void onActivityResult(int requestCode, int resultCode, Intent data);;
    void destroy();
    void getOrderUrl(IOrderUrlCallback callback);
    void setCallback(OnCallback callback);
    String getUserInfo(String uid, OnCallback callback);
    String getUserId();;
    String getHomePageId();;
    PriceInfo getPayInfo();
}
