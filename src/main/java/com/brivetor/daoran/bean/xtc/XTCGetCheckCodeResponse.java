/*
 * Response shape with a code, a description and a data object holding a check code and an order
 * id. All values are strings, set through setters or directly.
 */
package com.brivetor.daoran.bean.xtc;

public class XTCGetCheckCodeResponse {

    public String code;
    public String desc;
    /**
     * Stays null until set, so getData().getCheckCode() throws on a response that has no data.
     */
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static class DataBean {

        public String checkCode;
        public String orderId;

        public String getCheckCode() {
            return checkCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
