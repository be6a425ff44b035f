/*
 * Carries a price response: the usual code, success and msg envelope around one DataBean of price
 * values, identifiers and timestamps, all reached through getters and setters that store and
 * return values unchanged. Prices use mixed types, int for the two package prices and double for
 * the monthly one, so arithmetic across them widens the ints to double.
 */
package com.brivetor.daoran.entity;

/**
 * A fresh instance has code 0, success false and null data, so check getData() for null before
 * reading prices.
 */
public class PriceListEntity {

    public int code;
    public DataBean data;
    public Object msg;
    public boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * Whole-number price; 0 is both the default and a legal value, so an unset price reads as
         * 0.
         */
        public int annualPackagePrice;
        public String channelId;
        public Object channelName;
        /**
         * Timestamps are plain Strings, with no parsing or format check here.
         */
        public String createTime;
        public int deleteTag;
        /**
         * give is an int and giveStr a String, stored side by side; nothing in the class keeps
         * them consistent, so setting one leaves the other unchanged.
         */
        public int give;
        public String giveStr;
        public Object giveTime;
        public String id;
        /**
         * The only double-typed price. Comparing it with an int price widens the int:
         * annualPackagePrice 100 against monthlyPrice 9.5 times 12 compares 100.0 with 114.0.
         * Decimal amounts such as 0.1 have no exact double form.
         */
        public double monthlyPrice;
        public int packagePrice;
        public String productId;
        public Object productName;
        public String updateId;
        public String updateTime;

        public int getAnnualPackagePrice() {
            return annualPackagePrice;
        }

        public String getChannelId() {
            return channelId;
        }

        public Object getChannelName() {
            return channelName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDeleteTag() {
            return deleteTag;
        }

        public int getGive() {
            return give;
        }

        public String getGiveStr() {
            return giveStr;
        }

        public Object getGiveTime() {
            return giveTime;
        }

        public String getId() {
            return id;
        }

        public double getMonthlyPrice() {
            return monthlyPrice;
        }

        public int getPackagePrice() {
            return packagePrice;
        }

        public String getProductId() {
            return productId;
        }

        public Object getProductName() {
            return productName;
        }

        public String getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAnnualPackagePrice(int annualPackagePrice) {
            this.annualPackagePrice = annualPackagePrice;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteTag(int deleteTag) {
            this.deleteTag = deleteTag;
        }

        public void setGive(int give) {
            this.give = give;
        }

        public void setGiveStr(String giveStr) {
            this.giveStr = giveStr;
        }

        public void setGiveTime(Object giveTime) {
            this.giveTime = giveTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMonthlyPrice(double monthlyPrice) {
            this.monthlyPrice = monthlyPrice;
        }

        public void setPackagePrice(int packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
