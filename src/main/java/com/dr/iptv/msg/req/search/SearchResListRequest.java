package com.dr.iptv.msg.req.search;

/**
 * Search variant of the resource list. Here musicType is a single string, not an array.
 */
public class SearchResListRequest {
    /**
     * letter : A B C D E F G H I J K L M N O P Q R S T U V W X Y Z 热门（热门单独查询）
     * cur : 页码
     * pageSize : 每页大小
     * resType : 资源类型
     * musicType : 音乐类型
     * streamNo : 客户端流水号
     */

    public String letter;
    /**
     * Page 1 with 10 entries by default.
     */
    public int cur = 1;
    /**
     * resType defaults to 1, while ResListRequest leaves it at 0.
     */
    public int resType = 1;
    public int pageSize = 10;
    public String musicType;
    public String streamNo;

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

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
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

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
