package com.dr.iptv.msg.req.search;

/**
 * Request for one page of artists. Each letter, and the hot entry, is queried separately, so one
 * request carries a single letter value.
 */
public class ArtistListRequest {
    /**
     * letter : A B C D E F G H I J K L M N O P Q R S T U V W X Y Z 热门 （分开查询）
     * cur : 页码
     * pageSize : 每页大小
     * artistType : 艺人分类
     * artistArea : 艺人地区
     * sect : 筛选类型
     * musicType : 音乐类型
     * streamNo : 客户端流水号
     */

    public String letter;
    /**
     * A new request asks for page 1 with 10 entries unless cur or pageSize is set.
     */
    public int cur = 1;
    public int pageSize = 10;
    public int artistType;
    public int artistArea;
    /**
     * The setter keeps the caller's array itself, so later changes to that array show up in this
     * request.
     */
    public String[] sect;
    public String musicType;
    public String streamNo;

    public int getArtistArea() {
        return artistArea;
    }

    public int getArtistType() {
        return artistType;
    }

    public int getCur() {
        return cur;
    }

    public String getLetter() {
        return letter;
    }

    public String getMusicType() {
        return musicType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String[] getSect() {
        return sect;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setArtistArea(int artistArea) {
        this.artistArea = artistArea;
    }

    public void setArtistType(int artistType) {
        this.artistType = artistType;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setMusicType(String musicType) {
        this.musicType = musicType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSect(String[] sect) {
        this.sect = sect;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
