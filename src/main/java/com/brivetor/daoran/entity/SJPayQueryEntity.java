/*
 * Holds the result of a payment query: the usual code, success and msg fields plus a list of
 * DataBean order records, each with order and product identifiers, price text, result and channel
 * codes, and start and end times. Getters and setters only read and assign their fields.
 */
package com.brivetor.daoran.entity;

import java.util.List;

public class SJPayQueryEntity {

    public int code;
    public Object msg;
    public boolean success;
    /**
     * Unlike the other envelopes, data is a List of records, so a caller must handle null, an
     * empty list and several entries; getData returns the stored list itself, not a copy.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String endTime;
        /**
         * The int fields orderCycle, orderResult and payChannel default to 0, so a record whose
         * value was never set reads 0 in each.
         */
        public int orderCycle;
        public String orderDesc;
        public String orderId;
        /**
         * Price is held as a String, unlike the numeric prices in PriceListEntity, so comparing
         * the two needs parsing: Double.parseDouble on 9.9 gives 9.9, and non-numeric text throws
         * NumberFormatException.
         */
        public String orderPrice;
        public int orderResult;
        public String orderTime;
        public Object orderVip;
        public int payChannel;
        public String productId;
        /**
         * startTime and endTime are plain Strings; nothing here parses, orders or compares them.
         */
        public String startTime;

        public String getEndTime() {
            return endTime;
        }

        public int getOrderCycle() {
            return orderCycle;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public int getOrderResult() {
            return orderResult;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public Object getOrderVip() {
            return orderVip;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public String getProductId() {
            return productId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOrderCycle(int orderCycle) {
            this.orderCycle = orderCycle;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderResult(int orderResult) {
            this.orderResult = orderResult;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderVip(Object orderVip) {
            this.orderVip = orderVip;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
