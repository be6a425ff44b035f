/*
 * Carries the userLogId of a logout log request, filled through its only setter.
 */
package com.dr.iptv.msg.req;

/**
 * 会员登出日志请求，userLogId 为登录时返回的标识
 */
public class AddUserLogoutRequest {
    public String userLogId;

    public void setUserLogId(String userLogId) {
        this.userLogId = userLogId;
    }
}
