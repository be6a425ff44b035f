/*
 * Carries one layout element as a serializable bag of public fields with a getter and setter for
 * each, and no logic of its own. Several values appear twice under two naming families, for
 * example eleId and elementId, eleType and elementType, eleName and elementName, and eleValue and
 * elementValue. Each pair is held in two unrelated fields, so code must read the same family it
 * wrote. Many fields are typed Object and accept any value, which callers must cast when reading.
 * Every int field reads as 0 and every reference field as null until it is set.
 */
package com.dr.iptv.msg.vo;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so any value placed in one of the
 * Object-typed fields must itself be Serializable; otherwise writing the instance fails with
 * NotSerializableException.
 */
public class ElementVo implements Serializable {
    /**
     * id is an int and defaults to 0, so an unassigned element and one whose id is 0 look the
     * same.
     */
    public int     id;
    /**
     * eleId and elementId are separate fields with no link; setting one through its setter leaves
     * the other as it was.
     */
    public String  eleId;
    public String  pageId;
    /**
     * pageAlias and pageCode are typed Object, so any value type is accepted and a reader must
     * cast it to whatever was stored.
     */
    public Object  pageAlias;
    public Object  pageCode;
    /**
     * leftId, rightId, upId and downId are four independent strings; nothing in this class
     * resolves or checks them against other instances.
     */
    public String  leftId;
    public String  rightId;
    public String  upId;
    public String  downId;
    /**
     * topMargin, leftMargin, width and height are stored exactly as given, with no range or sign
     * check, so negative or zero sizes pass through unchanged.
     */
    public int     topMargin;
    public int     leftMargin;
    public int     width;
    public int     height;
    public String  elementType;
    public String  partType;
    /**
     * elementTypeId is an int kept apart from the String elementType; neither is derived from the
     * other.
     */
    public int     elementTypeId;
    public String  elementAlias;
    public Object  elementCode;
    public Object  elementDescription;
    public String  elementId;
    public String  elementName;
    /**
     * layoutSeq, partSeq and sort are three separate int fields, and none is computed from
     * another.
     */
    public int     layoutSeq;
    public String  subarea;
    public int     partSeq;
    public String  elementValue;
    public String  markWords;
    public String  leftMark;
    public String  rightMark;
    /**
     * leftMarkJson is a String while rightMarkJson is an Object, so their getters return different
     * static types even though the names match.
     */
    public String  leftMarkJson;
    public Object  rightMarkJson;
    public int     resType;
    public int     sort;
    public String  eleType;
    /**
     * imageJson is held as raw text; this class never parses it.
     */
    public String  imageJson;
    /**
     * freeFlag is a plain int with no allowed range enforced here.
     */
    public int     freeFlag;
    public Object  videoInfoPageVo;
    public Object  beginDate;
    public Object  templatePicture;
    public String  eleName;
    public Object  curriculumPageVo;
    public String  eleValue;
    /**
     * imageVA, imageVB and imageVC are Strings, each next to an Object-typed json counterpart; a
     * string and its counterpart are set independently and are never kept in step.
     */
    public String  imgDesA;
    public String  imageVA;
    public Object  imageVAjson;
    public String  imageVB;
    public Object  imageVBjson;
    public String  imageVC;
    public Object  imageVCjson;

    /**
     * Each getter returns the stored reference itself, so a mutable Object returned here is the
     * same instance the element holds.
     */
    public Object getBeginDate() {
        return beginDate;
    }

    public Object getCurriculumPageVo() {
        return curriculumPageVo;
    }

    public String getDownId() {
        return downId;
    }

    public String getEleId() {
        return eleId;
    }

    public String getEleName() {
        return eleName;
    }

    public String getEleType() {
        return eleType;
    }

    public String getEleValue() {
        return eleValue;
    }

    public String getElementAlias() {
        return elementAlias;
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

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImageJson() {
        return imageJson;
    }

    public String getImageVA() {
        return imageVA;
    }

    public Object getImageVAjson() {
        return imageVAjson;
    }

    public String getImageVB() {
        return imageVB;
    }

    public Object getImageVBjson() {
        return imageVBjson;
    }

    public String getImageVC() {
        return imageVC;
    }

    public Object getImageVCjson() {
        return imageVCjson;
    }

    public String getImgDesA() {
        return imgDesA;
    }

    public int getLayoutSeq() {
        return layoutSeq;
    }

    public String getLeftId() {
        return leftId;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public String getLeftMark() {
        return leftMark;
    }

    public String getLeftMarkJson() {
        return leftMarkJson;
    }

    public String getMarkWords() {
        return markWords;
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

    public int getPartSeq() {
        return partSeq;
    }

    public String getPartType() {
        return partType;
    }

    public int getResType() {
        return resType;
    }

    public String getRightId() {
        return rightId;
    }

    public String getRightMark() {
        return rightMark;
    }

    public Object getRightMarkJson() {
        return rightMarkJson;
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

    public int getTopMargin() {
        return topMargin;
    }

    public String getUpId() {
        return upId;
    }

    public Object getVideoInfoPageVo() {
        return videoInfoPageVo;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Each setter assigns its argument with no copy, null check or validation, the same as writing
     * the public field directly.
     */
    public void setBeginDate(Object beginDate) {
        this.beginDate = beginDate;
    }

    public void setCurriculumPageVo(Object curriculumPageVo) {
        this.curriculumPageVo = curriculumPageVo;
    }

    public void setDownId(String downId) {
        this.downId = downId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public void setEleType(String eleType) {
        this.eleType = eleType;
    }

    public void setEleValue(String eleValue) {
        this.eleValue = eleValue;
    }

    public void setElementAlias(String elementAlias) {
        this.elementAlias = elementAlias;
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

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public void setImageVAjson(Object imageVAjson) {
        this.imageVAjson = imageVAjson;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public void setImageVBjson(Object imageVBjson) {
        this.imageVBjson = imageVBjson;
    }

    public void setImageVC(String imageVC) {
        this.imageVC = imageVC;
    }

    public void setImageVCjson(Object imageVCjson) {
        this.imageVCjson = imageVCjson;
    }

    public void setImgDesA(String imgDesA) {
        this.imgDesA = imgDesA;
    }

    public void setLayoutSeq(int layoutSeq) {
        this.layoutSeq = layoutSeq;
    }

    public void setLeftId(String leftId) {
        this.leftId = leftId;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setLeftMark(String leftMark) {
        this.leftMark = leftMark;
    }

    public void setLeftMarkJson(String leftMarkJson) {
        this.leftMarkJson = leftMarkJson;
    }

    public void setMarkWords(String markWords) {
        this.markWords = markWords;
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

    public void setPartSeq(int partSeq) {
        this.partSeq = partSeq;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setRightMark(String rightMark) {
        this.rightMark = rightMark;
    }

    public void setRightMarkJson(Object rightMarkJson) {
        this.rightMarkJson = rightMarkJson;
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

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public void setVideoInfoPageVo(Object videoInfoPageVo) {
        this.videoInfoPageVo = videoInfoPageVo;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
