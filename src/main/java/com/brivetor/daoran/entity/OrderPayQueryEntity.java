package com.brivetor.daoran.entity;

/**
 * Answer of app/pay/orderPayQueryPolling; only code is checked, data is not read.
 */
public class OrderPayQueryEntity {

    public int code;
    public Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
