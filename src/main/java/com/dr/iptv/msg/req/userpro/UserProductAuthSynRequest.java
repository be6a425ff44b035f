/*
 * Holds a product authorisation sync request: a user and stream, an orderStatus int and a
 * tpProCode string array, as public fields with plain getters and setters.
 */
package com.dr.iptv.msg.req.userpro;

/**
 * 产品授权同步Req
 *
 * @className: UserProductAuthSynRequest
 * @packageName: com.dr.iptv.msg.req.userpro
 */
public class UserProductAuthSynRequest {
    public String userId;
    public String streamNo;
    public int orderStatus;
    /**
     * The getter hands back this same array and the setter keeps the caller's reference, so later
     * edits to it show through.
     */
    public String[] tpProCode;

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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String[] getTpProCode() {
        return tpProCode;
    }

    public void setTpProCode(String[] tpProCode) {
        this.tpProCode = tpProCode;
    }
}
