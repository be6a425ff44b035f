/*
 * Holds one course record as plain state: public fields plus a matching getter and setter for
 * each, so a field can be read or written either directly or through its accessor and both reach
 * the same value. Nothing here validates, converts or derives values. Each setter stores its
 * argument as given, and each getter returns what was last stored. Unset int and float fields read
 * as 0 and unset String fields as null, so "never set" cannot be told apart from a real zero.
 */
package com.dr.iptv.msg.vo;

public class CourseVo {
    /**
     * count, courseSort and trainDayNum are plain ints with no range check, so negative values are
     * kept as given.
     */
    public int    count;
    /**
     * courColFlag and collectFlag are two independent String fields; writing one never changes the
     * other.
     */
    public String courColFlag;
    public String collectFlag;
    public String code;
    public String name;
    public String des;
    public String type;
    public int courseSort;
    /**
     * json is kept as a raw string; nothing in this class parses it or checks that it is
     * well-formed.
     */
    public String json;

    public String difficulty;
    public String chapterUrl;
    public String chapterName;
    public String chapterImage;
    public String chapterCode;
    /**
     * lastTime is a long, the only 64-bit field here; the other whole-number counters are 32-bit
     * ints.
     */
    public long   lastTime;
    public String image;
    public String details;
    public String trainDate;
    public int    trainDayNum;
    public String courseType;

    /**
     * freeFlag and vipFreeFlag are separate ints; no code here checks that their values are
     * consistent with each other.
     */
    public int freeFlag;
    public int vipFreeFlag;
    
    /**
     * price is a binary float, so a decimal amount such as 0.1 is stored only approximately and
     * may print with extra digits.
     */
    public float price;

    public String getChapterCode() {
        return chapterCode;
    }

    public String getChapterImage() {
        return chapterImage;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public String getCode() {
        return code;
    }

    public String getCollectFlag() {
        return collectFlag;
    }

    public int getCount() {
        return count;
    }

    public String getCourColFlag() {
        return courColFlag;
    }

    public int getCourseSort() {
        return courseSort;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getDes() {
        return des;
    }

    public String getDetails() {
        return details;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public String getImage() {
        return image;
    }

    public String getJson() {
        return json;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public int getTrainDayNum() {
        return trainDayNum;
    }

    public String getType() {
        return type;
    }

    public int getVipFreeFlag() {
        return vipFreeFlag;
    }

    public void setChapterCode(String chapterCode) {
        this.chapterCode = chapterCode;
    }

    public void setChapterImage(String chapterImage) {
        this.chapterImage = chapterImage;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The parameter is named flag but is written into collectFlag only; courColFlag is left
     * unchanged.
     */
    public void setCollectFlag(String flag) {
        this.collectFlag = flag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCourColFlag(String courColFlag) {
        this.courColFlag = courColFlag;
    }

    public void setCourseSort(int courseSort) {
        this.courseSort = courseSort;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public void setTrainDayNum(int trainDayNum) {
        this.trainDayNum = trainDayNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVipFreeFlag(int vipFreeFlag) {
        this.vipFreeFlag = vipFreeFlag;
    }

}
