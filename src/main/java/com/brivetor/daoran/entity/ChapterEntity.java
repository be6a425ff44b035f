/*
 * Holds one response made of a status code, a message, a success flag, a paged wrapper and a plain
 * list, with the record type DataBean nested inside. Every field is public and also has a
 * JavaBean-style getter and setter, so callers can reach the values either way. Nothing here
 * checks, converts or links the values.
 */
package com.brivetor.daoran.entity;

import com.dr.iptv.util.PageBean;

import java.util.List;

public class ChapterEntity {

    /**
     * This is a primitive, so an instance that was never set keeps 0, and that cannot be told
     * apart from an explicit 0.
     */
    public int code;
    /**
     * Typed as Object, so it accepts any value and readers must check its runtime type before use;
     * it is null until set.
     */
    public Object msg;
    /**
     * The paged wrapper and the data list below are separate fields of the same record type.
     * Setting one leaves the other as it was, so records may sit in either, both or neither.
     */
    public PageBean<DataBean> pageBean;
    /**
     * Defaults to false, so an entity whose flag was never set reads as unsuccessful.
     */
    public boolean success;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public PageBean<DataBean> getPageBean() {
        return pageBean;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, not a copy, so edits the caller makes show up in this
     * entity; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setPageBean(PageBean<DataBean> pageBean) {
        this.pageBean = pageBean;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Keeps the given list reference as is, with no null check and no copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a ChapterEntity. It is a different type from the
     * DataBean classes nested in the other entities, even though they share the simple name.
     */
    public static class DataBean {

        public int bindingSort;
        public Object cpBusinessId;
        public Object cpBusinessName;
        public String createTime;
        /**
         * This and the other int fields default to 0 when never set.
         */
        public int deleteTag;
        public String horizontalPicture;
        public String id;
        public int infoType;
        /**
         * From the getter isIsEpisodes and the setter setIsEpisodes, JavaBean rules derive the
         * property name isEpisodes, which matches this field. Renaming either method changes that
         * derived name.
         */
        public boolean isEpisodes;
        public Object updateId;
        public String updateTime;
        public Object verticalPicture;
        public Object videoCode;
        public String videoDescription;
        /**
         * The length is kept as text, so the caller must parse it before any arithmetic.
         */
        public String videoLength;
        public String videoName;
        public int videoTypeId;
        public String videoTypeStr;

        public int getBindingSort() {
            return bindingSort;
        }

        public Object getCpBusinessId() {
            return cpBusinessId;
        }

        public Object getCpBusinessName() {
            return cpBusinessName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDeleteTag() {
            return deleteTag;
        }

        public String getHorizontalPicture() {
            return horizontalPicture;
        }

        public String getId() {
            return id;
        }

        public int getInfoType() {
            return infoType;
        }

        public boolean isIsEpisodes() {
            return isEpisodes;
        }

        public Object getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getVerticalPicture() {
            return verticalPicture;
        }

        public Object getVideoCode() {
            return videoCode;
        }

        public String getVideoDescription() {
            return videoDescription;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getVideoTypeId() {
            return videoTypeId;
        }

        public String getVideoTypeStr() {
            return videoTypeStr;
        }

        public void setBindingSort(int bindingSort) {
            this.bindingSort = bindingSort;
        }

        public void setCpBusinessId(Object cpBusinessId) {
            this.cpBusinessId = cpBusinessId;
        }

        public void setCpBusinessName(Object cpBusinessName) {
            this.cpBusinessName = cpBusinessName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteTag(int deleteTag) {
            this.deleteTag = deleteTag;
        }

        public void setHorizontalPicture(String horizontalPicture) {
            this.horizontalPicture = horizontalPicture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public void setIsEpisodes(boolean isEpisodes) {
            this.isEpisodes = isEpisodes;
        }

        public void setUpdateId(Object updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVerticalPicture(Object verticalPicture) {
            this.verticalPicture = verticalPicture;
        }

        public void setVideoCode(Object videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoDescription(String videoDescription) {
            this.videoDescription = videoDescription;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoTypeId(int videoTypeId) {
            this.videoTypeId = videoTypeId;
        }

        public void setVideoTypeStr(String videoTypeStr) {
            this.videoTypeStr = videoTypeStr;
        }
    }
}
