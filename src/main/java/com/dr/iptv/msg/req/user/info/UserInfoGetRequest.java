/*
 * Holds a stream number and a user id for fetching one user's information, through public fields
 * and plain accessors.
 */
package com.dr.iptv.msg.req.user.info;

public class UserInfoGetRequest {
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
