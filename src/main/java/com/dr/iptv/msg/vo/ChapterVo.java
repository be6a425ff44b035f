/*
 * Mutable value object for a chapter: twelve Strings and two Integer fields, each assigned and
 * returned unchanged by its getter and setter, with no checks.
 */
package com.dr.iptv.msg.vo;

public class ChapterVo {
    /**
     * canPlay and size are boxed Integer, so unlike int fields they start as null; unboxing one
     * into an int, for example int n = getSize(), throws NullPointerException when it is unset.
     */
    public Integer canPlay;
    public String  chapterType;
    public String  code;
    /**
     * collectFlag is a String, not a number, so an unset flag is null rather than 0.
     */
    public String  collectFlag;
    public String  des;
    public String  details;
    public String  image;
    /**
     * json is kept as raw text; nothing here parses it, so a malformed value is stored without
     * error.
     */
    public String  json;
    /**
     * lastTime and playTime are Strings; no time format or unit is applied here.
     */
    public String  lastTime;
    public String  name;
    public String  playTime;
    public String  playUrl;
    public Integer size;
    /**
     * type and chapterType are separate fields with no link enforced between them.
     */
    public String  type;

    public Integer getCanPlay() {
        return this.canPlay;
    }

    public String getChapterType() {
        return this.chapterType;
    }

    public String getCode() {
        return this.code;
    }

    public String getCollectFlag() {
        return this.collectFlag;
    }

    public String getDes() {
        return this.des;
    }

    public String getDetails() {
        return this.details;
    }

    public String getImage() {
        return this.image;
    }

    public String getJson() {
        return this.json;
    }

    public String getLastTime() {
        return this.lastTime;
    }

    public String getName() {
        return this.name;
    }

    public String getPlayTime() {
        return this.playTime;
    }

    public String getPlayUrl() {
        return this.playUrl;
    }

    public Integer getSize() {
        return this.size;
    }

    public String getType() {
        return this.type;
    }

    public void setCanPlay(Integer canPlay) {
        this.canPlay = canPlay;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectFlag(String collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
