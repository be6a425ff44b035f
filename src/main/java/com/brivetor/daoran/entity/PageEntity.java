/*
 * Holds one page response as plain data: an envelope of code, success flag and message around a
 * DataBean whose two typed lists carry ElementVo items. Values go in through public fields or
 * setters and come out through getters, none of which check, convert or copy anything, so field
 * access and accessor access are interchangeable. Two further nested classes, ExpandListBean and
 * TiledListBean, describe a flat element record with the same keys and are static, so they stand
 * apart from DataBean's list types. The outer class and DataBean implement Serializable, while the
 * two element beans do not.
 */
package com.brivetor.daoran.entity;

import com.dr.iptv.msg.vo.ElementVo;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has code 0, success false, and null data and msg until something assigns them, so
 * a caller must allow for a null getData() before reading DataBean. No serialVersionUID is
 * declared, so Java serialization derives one from the class shape; adding, removing or retyping a
 * field changes it, and bytes written with the old shape then fail to read back with
 * InvalidClassException.
 */
public class PageEntity implements Serializable {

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

    /**
     * For Java serialization to succeed, every non-null value held here must itself be
     * serializable, including whatever sits in the Object-typed fields and each ElementVo in the
     * two lists. One value that is not serializable makes writeObject throw
     * NotSerializableException for the whole PageEntity.
     */
    public static class DataBean implements Serializable {

        /**
         * channelName, pageCode, pagesList, productName, rotationList and videosList are typed
         * Object, even those named as lists, so they take any assigned value and give no
         * compile-time type. A reader must check the runtime type, for example with instanceof,
         * before casting, or a ClassCastException follows.
         */
        public Object channelName;
        public String id;
        /**
         * Kept as a raw String; nothing in this class parses its contents, so any structure inside
         * must be decoded by the reader.
         */
        public String imageJson;
        public String pageAbbreviation;
        public String pageAlias;
        public Object pageCode;
        public String pageType;
        public Object pagesList;
        public Object productName;
        public Object rotationList;
        public Object videosList;
        /**
         * Both ElementVo lists start null and stay null unless set, and an empty list is a
         * separate state from null, so readers test for both.
         */
        public List<ElementVo> expandList;
        public List<ElementVo> tiledList;

        public Object getChannelName() {
            return channelName;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * DataBean too; copy it first if the entity must stay untouched. The result is null when
         * the list was never set.
         */
        public List<ElementVo> getExpandList() {
            return expandList;
        }

        public String getId() {
            return id;
        }

        public String getImageJson() {
            return imageJson;
        }

        public String getPageAbbreviation() {
            return pageAbbreviation;
        }

        public String getPageAlias() {
            return pageAlias;
        }

        public Object getPageCode() {
            return pageCode;
        }

        public String getPageType() {
            return pageType;
        }

        public Object getPagesList() {
            return pagesList;
        }

        public Object getProductName() {
            return productName;
        }

        public Object getRotationList() {
            return rotationList;
        }

        /**
         * Like getExpandList, returns the live list or null, not a copy.
         */
        public List<ElementVo> getTiledList() {
            return tiledList;
        }

        public Object getVideosList() {
            return videosList;
        }

        public void setVideosList(Object videosList) {
            this.videosList = videosList;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        /**
         * Stores the reference it is given, so later changes the caller makes to that list also
         * show through getExpandList.
         */
        public void setExpandList(List<ElementVo> expandList) {
            this.expandList = expandList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageJson(String imageJson) {
            this.imageJson = imageJson;
        }

        public void setPageAbbreviation(String pageAbbreviation) {
            this.pageAbbreviation = pageAbbreviation;
        }

        public void setPageAlias(String pageAlias) {
            this.pageAlias = pageAlias;
        }

        public void setPageCode(Object pageCode) {
            this.pageCode = pageCode;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public void setPagesList(Object pagesList) {
            this.pagesList = pagesList;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public void setRotationList(Object rotationList) {
            this.rotationList = rotationList;
        }

        public void setTiledList(List<ElementVo> tiledList) {
            this.tiledList = tiledList;
        }

        /**
         * Flat element record with public fields and plain accessors. It does not implement
         * Serializable, so placing an instance in one of DataBean's Object fields would make
         * serializing the page fail.
         */
        public static class ExpandListBean {

            public Object curriculumPageVo;
            public Object elementCode;
            public Object elementDescription;
            public String elementId;
            /**
             * elementName is Object here but String in TiledListBean, the only field whose type
             * differs between the two beans, so code that copies values from one to the other must
             * convert it.
             */
            public Object elementName;
            public String elementType;
            /**
             * The int fields elementTypeId, id and sort default to 0, so an unset value cannot be
             * told apart from a real 0.
             */
            public int elementTypeId;
            public String elementValue;
            public int id;
            public String imageJson;
            /**
             * pageAlias is Object here while DataBean.pageAlias is String, so copying between them
             * needs a conversion; String.valueOf turns a null into the four-character text null
             * rather than a null reference.
             */
            public Object pageAlias;
            public Object pageCode;
            public String pageId;
            /**
             * sort is only stored; nothing in this class orders elements by it, so any ordering is
             * the caller's job, for example with Comparator.comparingInt(ExpandListBean::getSort).
             */
            public int sort;
            public String subarea;
            public Object templatePicture;
            public Object videoInfoPageVo;

            public Object getCurriculumPageVo() {
                return curriculumPageVo;
            }


            public Object getElementCode() {
                return elementCode;
            }

            public Object getElementDescription() {
                return elementDescription;
            }

            public String getElementId() {
                return elementId;
            }

            public Object getElementName() {
                return elementName;
            }

            public String getElementType() {
                return elementType;
            }

            public int getElementTypeId() {
                return elementTypeId;
            }

            public String getElementValue() {
                return elementValue;
            }

            public int getId() {
                return id;
            }

            public String getImageJson() {
                return imageJson;
            }

            public Object getPageAlias() {
                return pageAlias;
            }

            public Object getPageCode() {
                return pageCode;
            }

            public String getPageId() {
                return pageId;
            }

            public int getSort() {
                return sort;
            }

            public String getSubarea() {
                return subarea;
            }

            public Object getTemplatePicture() {
                return templatePicture;
            }

            public Object getVideoInfoPageVo() {
                return videoInfoPageVo;
            }


            public void setCurriculumPageVo(Object curriculumPageVo) {
                this.curriculumPageVo = curriculumPageVo;
            }

            public void setElementCode(Object elementCode) {
                this.elementCode = elementCode;
            }

            public void setElementDescription(Object elementDescription) {
                this.elementDescription = elementDescription;
            }

            public void setElementId(String elementId) {
                this.elementId = elementId;
            }

            public void setElementName(Object elementName) {
                this.elementName = elementName;
            }

            public void setElementType(String elementType) {
                this.elementType = elementType;
            }

            public void setElementTypeId(int elementTypeId) {
                this.elementTypeId = elementTypeId;
            }

            public void setElementValue(String elementValue) {
                this.elementValue = elementValue;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageJson(String imageJson) {
                this.imageJson = imageJson;
            }

            public void setPageAlias(Object pageAlias) {
                this.pageAlias = pageAlias;
            }

            public void setPageCode(Object pageCode) {
                this.pageCode = pageCode;
            }

            public void setPageId(String pageId) {
                this.pageId = pageId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSubarea(String subarea) {
                this.subarea = subarea;
            }

            public void setTemplatePicture(Object templatePicture) {
                this.templatePicture = templatePicture;
            }


            public void setVideoInfoPageVo(Object videoInfoPageVo) {
                this.videoInfoPageVo = videoInfoPageVo;
            }

        }

        /**
         * Same key set as ExpandListBean, with elementName narrowed to String; it is not
         * Serializable either.
         */
        public static class TiledListBean {

            public Object curriculumPageVo;
            public Object elementCode;
            public Object elementDescription;
            public String elementId;
            /**
             * Because this is String-typed, assigning a non-String value is a compile error here
             * rather than a cast failure at run time.
             */
            public String elementName;
            public String elementType;
            public int elementTypeId;
            public String elementValue;
            public int id;
            public String imageJson;
            public Object pageAlias;
            public Object pageCode;
            public String pageId;
            /**
             * Defaults to 0 like the other int fields, so two elements both left unset tie at 0 in
             * any sort on this field.
             */
            public int sort;
            public String subarea;
            public Object templatePicture;
            public Object videoInfoPageVo;

            public Object getCurriculumPageVo() {
                return curriculumPageVo;
            }

            public Object getElementCode() {
                return elementCode;
            }

            public Object getElementDescription() {
                return elementDescription;
            }

            public String getElementId() {
                return elementId;
            }

            public String getElementName() {
                return elementName;
            }

            public String getElementType() {
                return elementType;
            }

            public int getElementTypeId() {
                return elementTypeId;
            }

            public String getElementValue() {
                return elementValue;
            }

            public int getId() {
                return id;
            }

            public String getImageJson() {
                return imageJson;
            }

            public Object getPageAlias() {
                return pageAlias;
            }

            public Object getPageCode() {
                return pageCode;
            }

            public String getPageId() {
                return pageId;
            }

            public int getSort() {
                return sort;
            }

            public String getSubarea() {
                return subarea;
            }

            public Object getTemplatePicture() {
                return templatePicture;
            }

            public Object getVideoInfoPageVo() {
                return videoInfoPageVo;
            }

            public void setCurriculumPageVo(Object curriculumPageVo) {
                this.curriculumPageVo = curriculumPageVo;
            }

            public void setElementCode(Object elementCode) {
                this.elementCode = elementCode;
            }

            public void setElementDescription(Object elementDescription) {
                this.elementDescription = elementDescription;
            }

            public void setElementId(String elementId) {
                this.elementId = elementId;
            }

            public void setElementName(String elementName) {
                this.elementName = elementName;
            }

            public void setElementType(String elementType) {
                this.elementType = elementType;
            }

            public void setElementTypeId(int elementTypeId) {
                this.elementTypeId = elementTypeId;
            }

            public void setElementValue(String elementValue) {
                this.elementValue = elementValue;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageJson(String imageJson) {
                this.imageJson = imageJson;
            }

            public void setPageAlias(Object pageAlias) {
                this.pageAlias = pageAlias;
            }

            public void setPageCode(Object pageCode) {
                this.pageCode = pageCode;
            }

            public void setPageId(String pageId) {
                this.pageId = pageId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSubarea(String subarea) {
                this.subarea = subarea;
            }

            public void setTemplatePicture(Object templatePicture) {
                this.templatePicture = templatePicture;
            }

            public void setVideoInfoPageVo(Object videoInfoPageVo) {
                this.videoInfoPageVo = videoInfoPageVo;
            }
        }
    }
}
