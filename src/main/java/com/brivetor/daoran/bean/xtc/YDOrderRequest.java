/*
 * Request model holding a single openId value, which is set through setOpenId.
 */
package com.brivetor.daoran.bean.xtc;

public class YDOrderRequest {
    public String openId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
