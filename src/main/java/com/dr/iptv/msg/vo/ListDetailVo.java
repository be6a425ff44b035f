/*
 * Holds one list entry as public fields with a getter and setter each. Strings cover the entry and
 * artist codes and names, the image and the play address. Ints cover the flags and ordering
 * values. Nothing is derived or validated, so each getter returns what was last set, or 0 or null
 * if nothing was set.
 */
package com.dr.iptv.msg.vo;

public class ListDetailVo {
    public String code;
    public String artistName;
    public String artistCode;
    public String image;
    /**
     * flag, freeFlag, choose and klok are ints that read as 0 until set, and no range is enforced
     * on them.
     */
    public int flag;
    public int freeFlag;
    /**
     * playUrl is stored as given; this class neither checks nor rewrites the address.
     */
    public String playUrl;
    /**
     * sort and hisSort are two independent ints; changing one never updates the other.
     */
    public int sort;
    public String name;
    public int choose;
    public int hisSort;
    public int klok;

    public String getArtistCode() {
        return artistCode;
    }

    public String getArtistName() {
        return artistName;
    }

    public int getChoose() {
        return choose;
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getHisSort() {
        return hisSort;
    }

    public String getImage() {
        return image;
    }

    public int getKlok() {
        return klok;
    }

    public String getName() {
        return name;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setHisSort(int hisSort) {
        this.hisSort = hisSort;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKlok(int klok) {
        this.klok = klok;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
