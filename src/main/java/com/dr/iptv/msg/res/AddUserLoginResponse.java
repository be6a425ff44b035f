/*
 * Response for recording a member login; it adds only userLogId, the identifier of this login, to
 * the base Response.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

/**
 * 会员登录信息统计
 */
public class AddUserLoginResponse extends Response {

    public String userLogId;     //唯一标识本次登陆


    public String getUserLogId() {
        return userLogId;
    }


    public void setUserLogId(String userLogId) {
        this.userLogId = userLogId;
    }

}
