/*
 * Holds one element entry as a resource-type int and several strings, with plain accessors. Each
 * setter stores its argument as given.
 */
package com.dr.iptv.msg.vo;

public class HisElementVo {
    public int resType;
    public String eleType;
    public String eleValue;
    public String imageSize;
    public String imageVA;
    public String imageVB;
    public String imageVC;
    /**
     * This field starts with a capital letter, unlike the rest, but its getter and setter are
     * still named getImgDesA and setImgDesA.
     */
    public String ImgDesA;

    public String getEleType() {
        return eleType;
    }

    public String getEleValue() {
        return eleValue;
    }

    public String getImageSize() {
        return imageSize;
    }

    public String getImageVA() {
        return imageVA;
    }

    public String getImageVB() {
        return imageVB;
    }

    public String getImageVC() {
        return imageVC;
    }

    public String getImgDesA() {
        return ImgDesA;
    }

    public int getResType() {
        return resType;
    }

    public void setEleType(String eleType) {
        this.eleType = eleType;
    }

    public void setEleValue(String eleValue) {
        this.eleValue = eleValue;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public void setImageVC(String imageVC) {
        this.imageVC = imageVC;
    }

    public void setImgDesA(String imgDesA) {
        // No this. is needed here because the parameter imgDesA differs in case from the field
        // ImgDesA, so the field is not hidden.
        ImgDesA = imgDesA;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

}
