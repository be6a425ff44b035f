/*
 * Holds the query for listing favourites, with sort order, source filter, media type and paging
 * values as public fields. Its getters and setters pass values through unchanged. It has the same
 * fields and defaults as PlayHisResListRequest: px 2, cur 1, pageSize 10.
 */
package com.dr.iptv.msg.req.user.store;

/**
 * 收藏列表请求对象
 *
 * @className: StoreResListRequest
 * @packageName: com.dr.iptv.msg.req.user.store
 */
public class StoreResListRequest {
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
     * cur defaults to 1 and pageSize to 10; neither is bounded here.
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
