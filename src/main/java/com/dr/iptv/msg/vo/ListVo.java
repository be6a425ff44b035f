/*
 * Holds one list item and adds two pieces of behaviour on top of the plain accessors. getImgjs
 * lazily turns the JSON text in imgs into an ImgJson with Gson and keeps the result in imgjs.
 * isCollect and setCollectFlag read and write the same int flag that getFlag and setFlag expose,
 * so these four accessors share one value. Other fields are plain state.
 */
package com.dr.iptv.msg.vo;

import android.text.TextUtils;

import com.google.gson.Gson;

public class ListVo {
    /**
     * Several fields share one declaration line; each still has its own accessor pair below.
     */
    public String  code, img, name, des;

    public int     resType, firstFlag, freeFlag, freeTime, flag;

    public String  imgsec, imgsecs, secdes, imgs;

    public String  imgPaths, imgdes;

    public String  playTime;

    /**
     * imgjs is the cache for getImgjs; while it is non-null, imgs is not consulted again.
     */
    public ImgJson imgjs;

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public int getFlag() {
        return flag;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public String getImg() {
        return img;
    }

    public String getImgPaths() {
        return imgPaths;
    }

    public String getImgdes() {
        return imgdes;
    }

    /** 首次访问时从 imgs 解析并缓存 */
    public ImgJson getImgjs() {
        // The cache wins even if imgs was changed later, so after setImgs the old parsed value is
        // still returned until setImgjs(null) clears it.
        if (imgjs != null)
            return imgjs;
        // A null or empty imgs skips parsing and leaves imgjs null, so the method returns null.
        if (!TextUtils.isEmpty(imgs)) {
            try {
                Gson gson = new Gson();
                imgjs = gson.fromJson(imgs, ImgJson.class);
            } catch (Exception e) {
                // On a parse failure the stack trace is printed and imgjs stays null, so the next
                // call tries to parse again instead of caching the failure.
                e.printStackTrace();
            }
        }
        return imgjs;
    }

    public String getImgs() {
        return imgs;
    }

    public String getImgsec() {
        return imgsec;
    }

    public String getImgsecs() {
        return imgsecs;
    }

    public String getName() {
        return name;
    }

    public String getPlayTime() {
        return playTime;
    }

    public int getResType() {
        return resType;
    }

    public String getSecdes() {
        return secdes;
    }

    /** 是否已收藏 */
    public boolean isCollect() {
        // Only the exact value 1 counts as collected; 0, 2 or any other flag returns false.
        return flag == 1;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectFlag(boolean collectFlag) {
        // This writes the same field as setFlag: true stores 1 and false stores 0, overwriting any
        // other value set before.
        this.flag = collectFlag ? 1 : 0;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

    public void setImgdes(String imgdes) {
        this.imgdes = imgdes;
    }

    /**
     * Replaces the cached value directly; passing null makes the next getImgjs call parse imgs
     * again.
     */
    public void setImgjs(ImgJson imgjs) {
        this.imgjs = imgjs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setImgsec(String imgsec) {
        this.imgsec = imgsec;
    }

    public void setImgsecs(String imgsecs) {
        this.imgsecs = imgsecs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSecdes(String secdes) {
        this.secdes = secdes;
    }
}
