/*
 * Holds a status code, a message and a success flag around one DataBean whose fields describe an
 * order: identifiers, status and type codes, two prices, and time values kept as strings or
 * Objects. Each setter only stores its argument and each getter only returns it. Fields are never
 * validated or derived from one another, and they are also public.
 */
package com.brivetor.daoran.entity;

public class ConfirmEntity {

    public int code;
    /**
     * This is null until set, so callers must check it before reading the order fields.
     */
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

    /**
     * Static nested, so it can be built without a ConfirmEntity; it is separate from the DataBean
     * types in the other entities.
     */
    public static class DataBean {

        public Object channelId;
        public Object courseId;
        public String createTime;
        /**
         * startTime and endTime are plain strings; nothing here parses them or checks that the end
         * comes after the start.
         */
        public String endTime;
        public Object entryCurriculumId;
        public String id;
        public int memberType;
        public Object nodeId;
        /**
         * orderCode and id are separate strings, with no link between them enforced here.
         */
        public String orderCode;
        public Object orderDesc;
        /**
         * orderStatus, orderType and memberType default to 0 when never set, which looks the same
         * as an explicit 0.
         */
        public int orderStatus;
        public int orderType;
        /**
         * Prices here are doubles, unlike the int prices in CollectEntity and
         * CurriculumIdInfoEntity. A value such as 0.1 is stored as the nearest binary fraction, so
         * 0.1 + 0.2 does not compare equal to 0.3.
         */
        public double originalPrice;
        /**
         * Stored independently; nothing here compares it with originalPrice.
         */
        public double paidPrice;
        /**
         * payTime, payType and transactionId are typed Object and stay null until set, so code
         * reading them must handle null and check the runtime type.
         */
        public Object payTime;
        public Object payType;
        public Object placeOrderEntry;
        public String productId;
        public String startTime;
        public Object transactionId;
        public String updateTime;
        /**
         * userId and productId are plain strings; nothing checks that they are non-empty.
         */
        public String userId;

        public Object getChannelId() {
            return channelId;
        }

        public Object getCourseId() {
            return courseId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Object getEntryCurriculumId() {
            return entryCurriculumId;
        }

        public String getId() {
            return id;
        }

        public int getMemberType() {
            return memberType;
        }

        public Object getNodeId() {
            return nodeId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public Object getOrderDesc() {
            return orderDesc;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPaidPrice() {
            return paidPrice;
        }

        public Object getPayTime() {
            return payTime;
        }

        public Object getPayType() {
            return payType;
        }

        public Object getPlaceOrderEntry() {
            return placeOrderEntry;
        }

        public String getProductId() {
            return productId;
        }

        public String getStartTime() {
            return startTime;
        }

        public Object getTransactionId() {
            return transactionId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setCourseId(Object courseId) {
            this.courseId = courseId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEntryCurriculumId(Object entryCurriculumId) {
            this.entryCurriculumId = entryCurriculumId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public void setNodeId(Object nodeId) {
            this.nodeId = nodeId;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderDesc(Object orderDesc) {
            this.orderDesc = orderDesc;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPaidPrice(double paidPrice) {
            this.paidPrice = paidPrice;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public void setPlaceOrderEntry(Object placeOrderEntry) {
            this.placeOrderEntry = placeOrderEntry;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTransactionId(Object transactionId) {
            this.transactionId = transactionId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
