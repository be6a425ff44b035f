/*
 * Adds a product code, a stream number and three int statuses to Response, and redeclares code and
 * text as its own fields.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;

public class UserProductCheckResponse extends Response {
    /**
     * These code and text fields belong to this class; the overridden getCode, setCode, getText
     * and setText read and write them, so calls made through a Response reference see these values
     * too.
     */
    public int code;
    public int ownStatus;
    public String productCode;
    public int realStatus;
    /**
     * streamNo has neither getter nor setter, so it is reached only as a public field.
     */
    public String streamNo;
    public int synStatus;
    public String text;

    @Override
    public int getCode() {
        return code;
    }

    public int getOwnStatus() {
        return ownStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public int getSynStatus() {
        return synStatus;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setOwnStatus(int ownStatus) {
        this.ownStatus = ownStatus;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public void setSynStatus(int synStatus) {
        this.synStatus = synStatus;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
