/*
 * Holds a stream number and a user id for refreshing a user's initial information, through public
 * fields and plain accessors.
 */
package com.dr.iptv.msg.req.user.init;

public class InitInfoRefreshRequest {

    public String streamNo;
    public String userId;

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
