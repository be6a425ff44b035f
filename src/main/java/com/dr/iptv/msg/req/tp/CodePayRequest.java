/*
 * Gathers the fields of a code-based payment call: the user and set-top box identity, the product
 * and content being paid for, and the pay type and source type. Each field can be read or written
 * through its public field or its accessor.
 */
package com.dr.iptv.msg.req.tp;

public class CodePayRequest {

    public String streamNo;
    public String userId;
    public String stbId;
    public String stbIp;
    public String productCode;
    public String contentCode;
    public String payType;
    /**
     * sourceType starts at 4 for every new instance and only setSourceType or a direct assignment
     * overrides it, while all other fields stay null until set.
     */
    public int sourceType = 4;

    public String getContentCode() {
        return contentCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getStbId() {
        return stbId;
    }

    public String getStbIp() {
        return stbIp;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStbId(String stbId) {
        this.stbId = stbId;
    }

    public void setStbIp(String stbIp) {
        this.stbIp = stbIp;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
