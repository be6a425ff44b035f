/*
 * Mutable value object for an album: nine Strings, one ImgJson and five ints, each reachable as a
 * public field and through a getter and setter that assign the reference or value as passed and
 * check nothing.
 */
package com.dr.iptv.msg.vo;

public class AlbumVo {
    public String       artistName;
    public String  code;
    /**
     * curNum and totalNum are independent ints; no check keeps curNum within totalNum, and both
     * read 0 until set.
     */
    public int     curNum;
    public String  des;
    /**
     * flag, freeFlag and newFlag default to 0; no set of allowed values is enforced here.
     */
    public int     flag;
    public int     freeFlag;
    /**
     * Image data comes in three forms: img and imgthi as Strings and imgs as an ImgJson object,
     * which stays null until setImgs or a mapper fills it.
     */
    public String  img;
    public ImgJson imgs;
    public String  imgthi;
    public String  name;
    public int     newFlag;
    /**
     * playTime and publishTime are stored as text; nothing here parses them or checks their
     * format.
     */
    public String  playTime;
    public String  publishTime;
    public String  sect;
    public int     totalNum;

    public String getArtistName() {
        return this.artistName;
    }

    public String getCode() {
        return this.code;
    }

    public int getCurNum() {
        return this.curNum;
    }

    public String getDes() {
        return this.des;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getFreeFlag() {
        return this.freeFlag;
    }

    public String getImg() {
        return this.img;
    }

    public ImgJson getImgs() {
        return this.imgs;
    }

    public String getImgthi() {
        return this.imgthi;
    }

    public String getName() {
        return this.name;
    }

    public int getNewFlag() {
        return this.newFlag;
    }

    public String getPlayTime() {
        return this.playTime;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getSect() {
        return this.sect;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(ImgJson imgs) {
        this.imgs = imgs;
    }

    public void setImgthi(String imgthi) {
        this.imgthi = imgthi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
