/*
 * Plain value object for an album resource: five Strings and three ints, each with a getter and
 * setter that store values as given.
 */
package com.dr.iptv.msg.vo;

public class AlbumResVo {
    /**
     * albumCode and code are separate fields; nothing here relates one to the other.
     */
    public String  albumCode;
    public String  artistName;
    public String  code;
    /**
     * The int fields flag, freeFlag and sort default to 0, so an unset value reads the same as an
     * explicit 0.
     */
    public int      flag;
    public int      freeFlag;
    public String  image;
    public String  name;
    /**
     * sort is only stored; no ordering is applied here.
     */
    public int      sort;

    public String getAlbumCode() {
        return albumCode;
    }

    public String getArtistName() {
        return artistName;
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

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
