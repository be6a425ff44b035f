/*
 * Pay-code response model: a status code and a data wrapper holding the check code, order id and
 * paid price.
 */
package com.brivetor.daoran.entity;

/**
 * Answer of app/pay/xtcPayCode: what the watch pay app needs for one order.
 */
public class XTCPayCodeEntity {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String checkCode;
        public String orderId;
        /**
         * The paid price is kept as a string, so no numeric format is applied to it here.
         */
        public String paidPrice;

        public String getCheckCode() {
            return checkCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPaidPrice() {
            return paidPrice;
        }
    }
}
