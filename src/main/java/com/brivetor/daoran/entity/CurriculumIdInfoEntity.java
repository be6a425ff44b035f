/*
 * Holds a status code, a message and a success flag around one DataBean describing a single
 * curriculum record with prices, images, type codes and a collection marker. Getters and setters
 * only read and write the matching public fields. The object carries the values without checking
 * or deriving any of them.
 */
package com.brivetor.daoran.entity;

public class CurriculumIdInfoEntity {

    public int code;
    /**
     * This is null when no data has been set, so check getData() before touching its fields.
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
     * Static nested. It is a different type from the DataBean in the other entities even where
     * fields share names, so moving values between them means copying field by field.
     */
    public static class DataBean {

        public Object author;
        public Object channelId;
        /**
         * Typed Object here, whereas the list record in CollectEntity uses int, so code handling
         * both must convert the value or check its runtime type.
         */
        public Object chargingType;
        public String code;
        public String curriculumDesc;
        /**
         * Prices are whole-number ints; an unset price reads as 0, the same as an explicit 0.
         */
        public int discountPrice;
        public Object episodesNum;
        /**
         * expandJson and imageJson are kept as raw strings, and parsing them is left to callers.
         */
        public String expandJson;
        public String id;
        public String imageJson;
        /**
         * An int rather than a boolean, so any int can be stored; nothing here limits it to 0 or
         * 1.
         */
        public int isCollection;
        public String name;
        /**
         * Plain text; nothing here parses it as a time.
         */
        public String openTime;
        public int originalPrice;
        public Object productId;
        public Object publisher;
        /**
         * Typed Object, so any nested value that is set is kept without a specific type; it is
         * null by default.
         */
        public Object recordMgtEntity;
        public int resourcesType;
        public int videoTypeId;

        public Object getAuthor() {
            return author;
        }

        public Object getChannelId() {
            return channelId;
        }

        public Object getChargingType() {
            return chargingType;
        }

        public String getCode() {
            return code;
        }

        public String getCurriculumDesc() {
            return curriculumDesc;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public Object getEpisodesNum() {
            return episodesNum;
        }

        public String getExpandJson() {
            return expandJson;
        }

        public String getId() {
            return id;
        }

        public String getImageJson() {
            return imageJson;
        }

        /**
         * Returns the stored int as is; callers decide which values count as collected.
         */
        public int getIsCollection() {
            return isCollection;
        }

        public String getName() {
            return name;
        }

        public String getOpenTime() {
            return openTime;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public Object getProductId() {
            return productId;
        }

        public Object getPublisher() {
            return publisher;
        }

        public Object getRecordMgtEntity() {
            return recordMgtEntity;
        }

        public int getResourcesType() {
            return resourcesType;
        }

        public int getVideoTypeId() {
            return videoTypeId;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setChargingType(Object chargingType) {
            this.chargingType = chargingType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurriculumDesc(String curriculumDesc) {
            this.curriculumDesc = curriculumDesc;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setEpisodesNum(Object episodesNum) {
            this.episodesNum = episodesNum;
        }

        public void setExpandJson(String expandJson) {
            this.expandJson = expandJson;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageJson(String imageJson) {
            this.imageJson = imageJson;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public void setPublisher(Object publisher) {
            this.publisher = publisher;
        }

        public void setRecordMgtEntity(Object recordMgtEntity) {
            this.recordMgtEntity = recordMgtEntity;
        }

        public void setResourcesType(int resourcesType) {
            this.resourcesType = resourcesType;
        }

        public void setVideoTypeId(int videoTypeId) {
            this.videoTypeId = videoTypeId;
        }
    }
}
