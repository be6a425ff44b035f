/*
 * Order response extending Response with order identifiers, a title, a total price, check code
 * details and a product list. Every field is public and also has a getter and setter. Prices are
 * kept as strings, both totalPrice and each product's price, while product quantity is an int.
 */
package com.brivetor.daoran.bean.xtc;

import com.dr.iptv.msg.res.base.Response;

import java.util.List;

public class YDOrderResponse extends Response {

    public String appId;
    public String describeTitle;
    public String totalPrice;
    /**
     * Untyped, so readers must cast it to whatever type was stored.
     */
    public Object tag;
    public String openId;
    /**
     * drOrderId and orderId are separate fields. Setting one leaves the other unchanged.
     */
    public String drOrderId;
    public String orderId;
    public String codeSrc;
    public String checkCode;
    /**
     * Stays null until set. getProductList returns the stored list reference itself.
     */
    public List<ProductListBean> productList;

    public String getAppId() {
        return appId;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCodeSrc() {
        return codeSrc;
    }

    public String getDescribeTitle() {
        return describeTitle;
    }

    public String getDrOrderId() {
        return drOrderId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public Object getTag() {
        return tag;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setDescribeTitle(String describeTitle) {
        this.describeTitle = describeTitle;
    }

    public void setDrOrderId(String drOrderId) {
        this.drOrderId = drOrderId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * One product line: name, id, string price and integer number, defaulting to null or 0 until
     * set.
     */
    public static class ProductListBean {

        public String productName;
        public String productId;
        public String price;
        public int number;

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
