/*
 * Response subtype whose only added datum is an int status, with constructor arguments passed
 * unchanged to Response.
 */
package com.dr.iptv.msg.res.tp;

import com.dr.iptv.msg.res.base.Response;

public class UserOrderGetResponse extends Response {
    /**
     * Stays 0 until assigned, so a 0 cannot be told apart from an unset value.
     */
    public int status;

    public UserOrderGetResponse() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserOrderGetResponse(int code, String desc) {
        super(code, desc);
    }
    public UserOrderGetResponse(String desc, int code, String msgName) {
        super(desc, code, msgName);
    }
    public UserOrderGetResponse(String desc) {
        super(desc);
    }
}
