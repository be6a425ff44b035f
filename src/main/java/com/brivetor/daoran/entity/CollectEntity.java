/*
 * Holds a status code, a message and a success flag around a single DataBean, which carries page
 * counters and a list of ListBean records. Data moves only by assignment: each setter stores its
 * argument and each getter returns it. Nothing is computed between the page counters and the list.
 * All members are public, so fields can also be read or written directly.
 */
package com.brivetor.daoran.entity;

import java.util.List;

public class CollectEntity {

    /**
     * Defaults to 0 when never set; no range is enforced.
     */
    public int code;
    /**
     * Unlike ChapterEntity, the payload here is one object rather than a list. It is null until
     * setData is called, so callers reading getData().getList() must check both levels for null.
     */
    public DataBean data;
    /**
     * Typed as Object, so it may hold text, a structure or null; callers must check its type.
     */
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
     * Static nested page holder, distinct from the like-named DataBean types in the other
     * entities.
     */
    public static class DataBean {

        /**
         * currPage, pageSize, totalCount and totalPage are stored independently. Setting
         * totalCount to 45 and pageSize to 10 does not make totalPage 5; it stays at whatever was
         * last set, or 0 by default.
         */
        public int currPage;
        public int pageSize;
        public int totalCount;
        public int totalPage;
        /**
         * Nothing ties the list length to pageSize or totalCount, so the list may hold more, fewer
         * or no items than those counters say.
         */
        public List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the live list, so changes the caller makes alter this object's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record in the list; it is static, so it can be created on its own.
         */
        public static class ListBean {

            public Object author;
            /**
             * channelEntity and productEntity are typed Object, so any nested value is kept here
             * without a specific type.
             */
            public Object channelEntity;
            public Object channelId;
            /**
             * The int code and chargingTypeStr are stored separately; setting one does not update
             * the other, so they can disagree.
             */
            public int chargingType;
            public String chargingTypeStr;
            public String code;
            public String createTime;
            public String curriculumDesc;
            public int deleteTag;
            /**
             * Both price fields are ints and hold whole numbers only. Assigning a fractional
             * amount needs an explicit cast, which drops the fraction: for example, 9.9 becomes 9.
             */
            public int discountPrice;
            /**
             * episodesNum and resourcesCount are typed Object, so a number, a string or null can
             * be stored, and callers must check the runtime type.
             */
            public Object episodesNum;
            /**
             * expandJson and imageJson are plain strings; nothing here parses or checks their
             * content.
             */
            public String expandJson;
            public String id;
            public String imageJson;
            public String name;
            public int originalPrice;
            public Object productEntity;
            public Object productId;
            public Object publisher;
            public Object resourcesCount;
            /**
             * As with chargingType, resourcesType and resourcesTypeStr are stored separately and
             * are not kept in step.
             */
            public int resourcesType;
            public String resourcesTypeStr;
            public Object updateId;
            public String updateTime;
            public Object videoIds;
            /**
             * videoTypeIdStr is likewise independent of videoTypeId.
             */
            public int videoTypeId;
            public String videoTypeIdStr;

            public Object getAuthor() {
                return author;
            }

            public Object getChannelEntity() {
                return channelEntity;
            }

            public Object getChannelId() {
                return channelId;
            }

            public int getChargingType() {
                return chargingType;
            }

            public String getChargingTypeStr() {
                return chargingTypeStr;
            }

            public String getCode() {
                return code;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCurriculumDesc() {
                return curriculumDesc;
            }

            public int getDeleteTag() {
                return deleteTag;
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

            public String getName() {
                return name;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public Object getProductEntity() {
                return productEntity;
            }

            public Object getProductId() {
                return productId;
            }

            public Object getPublisher() {
                return publisher;
            }

            public Object getResourcesCount() {
                return resourcesCount;
            }

            public int getResourcesType() {
                return resourcesType;
            }

            public String getResourcesTypeStr() {
                return resourcesTypeStr;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Object getVideoIds() {
                return videoIds;
            }

            public int getVideoTypeId() {
                return videoTypeId;
            }

            public String getVideoTypeIdStr() {
                return videoTypeIdStr;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public void setChannelEntity(Object channelEntity) {
                this.channelEntity = channelEntity;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public void setChargingType(int chargingType) {
                this.chargingType = chargingType;
            }

            public void setChargingTypeStr(String chargingTypeStr) {
                this.chargingTypeStr = chargingTypeStr;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurriculumDesc(String curriculumDesc) {
                this.curriculumDesc = curriculumDesc;
            }

            public void setDeleteTag(int deleteTag) {
                this.deleteTag = deleteTag;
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

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setProductEntity(Object productEntity) {
                this.productEntity = productEntity;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public void setPublisher(Object publisher) {
                this.publisher = publisher;
            }

            public void setResourcesCount(Object resourcesCount) {
                this.resourcesCount = resourcesCount;
            }

            public void setResourcesType(int resourcesType) {
                this.resourcesType = resourcesType;
            }

            public void setResourcesTypeStr(String resourcesTypeStr) {
                this.resourcesTypeStr = resourcesTypeStr;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVideoIds(Object videoIds) {
                this.videoIds = videoIds;
            }

            public void setVideoTypeId(int videoTypeId) {
                this.videoTypeId = videoTypeId;
            }

            public void setVideoTypeIdStr(String videoTypeIdStr) {
                this.videoTypeIdStr = videoTypeIdStr;
            }
        }
    }
}
