/*
 * Holds a user product-package query: user, stream and an int flag, as public fields with plain
 * getters and setters.
 */
package com.dr.iptv.msg.req.userpro;

/**
 * 用户产品包Req
 *
 * @className: UserProductQueryRequest
 * @packageName: com.dr.iptv.msg.req.userpro
 */
public class UserProductQueryRequest {
    public String userId;
    public String streamNo;
    /**
     * flag has no default and reads 0 unless set; its values are not checked here.
     */
    public int flag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
