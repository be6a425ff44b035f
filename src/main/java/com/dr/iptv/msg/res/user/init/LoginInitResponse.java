/*
 * Gathers a user's state for an init reply: free and order flags, a product list, String-keyed
 * maps of statuses and user products, the user and a list of authorised users, and product rows as
 * UserProductsBean. The class uses Gson's SerializedName, so it is built to be mapped to and from
 * JSON, and Gson fills public fields directly rather than through setters. Every field has a
 * getter, but only tag, userAuthList and userProducts have setters; the rest are written by direct
 * assignment or by the JSON mapper.
 */
package com.dr.iptv.msg.res.user.init;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProStatus;
import com.dr.iptv.msg.vo.ProductVo;
import com.dr.iptv.msg.vo.UserProductVo;
import com.dr.iptv.msg.vo.UserVo;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LoginInitResponse extends Response {
    /**
     * freeFlag and orderStatus are ints that read 0 when absent from the JSON or never assigned.
     */
    public int freeFlag;
    public int orderStatus;
    public List<ProductVo> productList;
    /**
     * Both maps are keyed by String; nothing here defines the keys, and a map missing from the
     * input stays null rather than empty, so callers must null-check before a lookup.
     */
    public Map<String, ProStatus> statusMap;
    public String tag;
    public List<UserVo> userAuthList;
    public Map<String, UserProductVo> userProMap;
    /**
     * userProducts and userProMap hold product data in two shapes, a list of UserProductsBean and
     * a map of UserProductVo; nothing here keeps them consistent.
     */
    public List<UserProductsBean> userProducts;
    public UserVo userVo;

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public List<ProductVo> getProductList() {
        return productList;
    }

    public Map<String, ProStatus> getStatusMap() {
        return statusMap;
    }

    public String getTag() {
        return tag;
    }

    public List<UserVo> getUserAuthList() {
        return userAuthList;
    }

    public Map<String, UserProductVo> getUserProMap() {
        return userProMap;
    }

    public List<UserProductsBean> getUserProducts() {
        return userProducts;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUserAuthList(List<UserVo> userAuthList) {
        this.userAuthList = userAuthList;
    }

    public void setUserProducts(List<UserProductsBean> userProducts) {
        this.userProducts = userProducts;
    }

    /**
     * One product row of userProducts; being static, it can be created without an enclosing
     * LoginInitResponse.
     */
    public static class UserProductsBean {
        /**
         * Times are stored as raw long values; no unit or conversion is applied here.
         */
        public long createTime;
        public long endTime;
        public String id;
        public String itemCode;
        /**
         * Fields typed Object accept any JSON value: under Gson's defaults a string becomes
         * String, a number Double, an object a Map and an array a List, so callers must check the
         * type before casting.
         */
        public Object nodeCode;
        public Object orderProductCode;

        /**
         * Gson reads and writes this field under the JSON key "orderStatus", while in Java it is
         * orderStatusX, so its accessors are getOrderStatusX and setOrderStatusX.
         */
        @SerializedName("orderStatus")
        public int orderStatusX;
        public int payStyle;
        public String productCode;
        public String projectCode;
        /**
         * Also typed Object; see the note on nodeCode.
         */
        public Object province;
        public long startTime;
        public Object ttpProductCode;
        public long updateTime;
        public String userId;

        public long getCreateTime() {
            return createTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getItemCode() {
            return itemCode;
        }

        public Object getNodeCode() {
            return nodeCode;
        }

        public Object getOrderProductCode() {
            return orderProductCode;
        }

        public int getOrderStatusX() {
            return orderStatusX;
        }

        public int getPayStyle() {
            return payStyle;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public Object getProvince() {
            return province;
        }

        public long getStartTime() {
            return startTime;
        }

        public Object getTtpProductCode() {
            return ttpProductCode;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setNodeCode(Object nodeCode) {
            this.nodeCode = nodeCode;
        }

        public void setOrderProductCode(Object orderProductCode) {
            this.orderProductCode = orderProductCode;
        }

        public void setOrderStatusX(int orderStatusX) {
            this.orderStatusX = orderStatusX;
        }

        public void setPayStyle(int payStyle) {
            this.payStyle = payStyle;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTtpProductCode(Object ttpProductCode) {
            this.ttpProductCode = ttpProductCode;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
