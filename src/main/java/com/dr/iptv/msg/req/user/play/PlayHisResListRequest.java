/*
 * Holds the query for listing play-history resources, with sort order, source filter, media type
 * and paging values as public mutable fields plus matching getters and setters. Defaults are set
 * at construction: px is 2, cur is 1 and pageSize is 10. klokFlag, mediaType and resType start at
 * 0 unless set.
 */
package com.dr.iptv.msg.req.user.play;

/**
 * 播放历史记录请求对象
 *
 * @className: PlayHisResListRequest
 * @packageName: com.dr.iptv.msg.req.user.play
 */
public class PlayHisResListRequest {
    public String userId;
    public String streamNo;

    public String project;
    public int resType;

    /**
     * 排序方式 0-系统默认 1-最近更新倒序排列
     * 2-最近播放正序排序
     */
    public int px = 2;

    /**
     * 查询类型 1-只查高清片源 2-全部查出，高清片源排前面
     */
    public int klokFlag;

    /**
     * 低码到高码类型 1-单片类型录播回播 2-点播
     */
    public int mediaType;
    public String nodeCode;
    /**
     * cur starts at 1 and pageSize at 10. Nothing here keeps either positive, so a caller's 0 or
     * negative value passes through unchanged.
     */
    public int cur = 1;
    public int pageSize = 10;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getPx() {
        return px;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public int getCur() {
        return cur;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
