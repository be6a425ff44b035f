/*
 * Holds a stream number and an order id for looking up one user order, through public fields and
 * plain accessors.
 */
package com.dr.iptv.msg.req.tp;

public class UserOrderGerRequest {
    public String streamNo;
    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
