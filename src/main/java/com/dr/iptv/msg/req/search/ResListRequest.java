package com.dr.iptv.msg.req.search;

/**
 * Request for one page of resources filtered by letter, resource type and music types. Hot is
 * queried on its own rather than as one of the letters.
 */
public class ResListRequest {
    /**
     * letter : A B C D E F G H I J K L M N O P Q R S T U V W X Y Z 热门（热门单独查询）
     * cur : 页码
     * pageSize : 每页大小
     * orderby : 排序方式
     * resType : 资源类型
     * musicType : 音乐类型
     * streamNo : 客户端流水号
     */

    public String letter;
    /**
     * Page numbering starts at 1, and a page holds 10 entries unless pageSize is changed.
     */
    public int cur = 1;
    public int pageSize = 10;
    public String orderby;
    public int resType;
    /**
     * Unlike ArtistListRequest and SearchResListRequest, musicType here is an array, so several
     * music types can go in one request. The caller's array is stored as is.
     */
    public String[] musicType;
    public String streamNo;

    /**
     * These four have no defaults: the strings start null and klokFlag starts at 0 until set.
     */
    public String nodeCode;
    public String project;
    public String userId;
    public int klokFlag;

    public int getCur() {
        return cur;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public String getLetter() {
        return letter;
    }

    public String[] getMusicType() {
        return musicType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
