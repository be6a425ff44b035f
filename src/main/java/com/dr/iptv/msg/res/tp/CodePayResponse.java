/*
 * Adds two Strings to a Response reply, both null until set; the three constructors pass their
 * status values straight to Response.
 */
package com.dr.iptv.msg.res.tp;

import com.dr.iptv.msg.res.base.Response;

public class CodePayResponse extends Response {
    public String codeSrc;//!< 二维码图片地址url
    public String orderId;//!< 本次交易流水
    public CodePayResponse() {
    }
    public String getCodeSrc() {
        return codeSrc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCodeSrc(String codeSrc) {
        this.codeSrc = codeSrc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Takes the numeric code before desc; the three-argument form below puts desc first.
     */
    public CodePayResponse(int code, String desc) {
        super(code, desc);
    }
    public CodePayResponse(String desc, int code, String msgName) {
        super(desc, code, msgName);
    }
    public CodePayResponse(String desc) {
        super(desc);
    }
}
