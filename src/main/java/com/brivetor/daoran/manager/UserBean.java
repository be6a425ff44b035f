package com.brivetor.daoran.manager;

import android.text.TextUtils;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.util.DeviceUtils;
import com.tencent.mmkv.MMKV;

/**
 * The signed-in user. Member id and user id are kept in MMKV, so a sign-in survives a restart;
 * auth, VIP end time and order status live only in memory and are refreshed by login-init and the
 * cms power calls.
 */
public class UserBean {

    public static final String KEY_MEMBER_ID = "xtcUserId";
    public static final String KEY_USER_ID = "userDataId";

    public String memberId;
    public String userId;
    public String stbUserId;
    public String userName;
    // 0 未订购，1 已订购
    public int auth;
    public long vipEndTime;
    public int orderStatus;

    public UserBean() {
        memberId = MMKV.defaultMMKV().getString(KEY_MEMBER_ID, "");
        userId = MMKV.defaultMMKV().getString(KEY_USER_ID, "");
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        MMKV.defaultMMKV().putString(KEY_MEMBER_ID, memberId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        MMKV.defaultMMKV().putString(KEY_USER_ID, userId);
    }

    /**
     * 设备（手表）用户 id，首次使用时生成
     */
    public String getSTBUserId() {
        if (TextUtils.isEmpty(stbUserId)) {
            stbUserId = DeviceUtils.getWatchId(App.getInstance());
        }
        return stbUserId;
    }

    /**
     * 请求使用的用户 id：已登录用会员 id，游客用设备用户 id
     */
    public String getCurrentId() {
        return isLogin() ? memberId : getSTBUserId();
    }

    public String getUserName() {
        return userName;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(memberId);
    }

    public boolean isVIP() {
        return vipEndTime > System.currentTimeMillis();
    }
}
