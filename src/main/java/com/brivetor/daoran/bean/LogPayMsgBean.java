/*
 * Payment log message that adds order details (pay info, title, price, fromCode, day and month) to
 * the config values LogMsgBean fills in at construction.
 */
package com.brivetor.daoran.bean;

public class LogPayMsgBean extends LogMsgBean {

    public String payInfo;

    public String title;

    /**
     * Whole-number price. Unset int fields stay 0.
     */
    public int price;

    public String fromCode;

    public int day;

    public int month;

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
