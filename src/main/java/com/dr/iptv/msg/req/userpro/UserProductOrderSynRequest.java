/*
 * Holds an order sync request: user and stream, entryId, optType and payType, two product codes
 * (ttpProCode and orderProCode), project, and a result with retDesc. All are public fields with
 * plain getters and setters. The int fields optType, payType and result read 0 unless set, and the
 * strings read null.
 */
package com.dr.iptv.msg.req.userpro;

/**
 * 订单同步请求对象
 *
 * @className: UserProductOrderSynRequest
 * @packageName: com.dr.iptv.msg.req.userpro
 */
public class UserProductOrderSynRequest {
    public String userId;
    public String streamNo;
    public String entryId;
    /**
     * optType and payType are raw ints; no set of allowed values is defined or checked here.
     */
    public int optType;
    public int payType;
    /**
     * ttpProCode and orderProCode are separate fields; setting one leaves the other unchanged.
     */
    public String ttpProCode;
    public String orderProCode;
    public String project;
    /**
     * result and retDesc are stored independently, so nothing ties a given result code to its
     * text.
     */
    public int result;
    public String retDesc;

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

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getTtpProCode() {
        return ttpProCode;
    }

    public void setTtpProCode(String ttpProCode) {
        this.ttpProCode = ttpProCode;
    }

    public String getOrderProCode() {
        return orderProCode;
    }

    public void setOrderProCode(String orderProCode) {
        this.orderProCode = orderProCode;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }
}
