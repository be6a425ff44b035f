/*
 * Carries a paged query for resources that match one or more tag ids, with optional ordering and a
 * music type filter, exposed through public fields and accessors.
 */
package com.dr.iptv.msg.req.tag;

public class TagResListRequest {
    /**
     * tagIds : 标签id
     * cur : 页码
     * pageSize : 每页大小
     * orderby : 排序方式
     * musicType : 音乐类型
     * streamNo : 流水号
     */

    public int cur;
    /**
     * cur and pageSize have no initializer, so both read 0 until a setter or a direct assignment
     * gives them a value.
     */
    public int pageSize;
    public String orderby;
    public String streamNo;
    /**
     * Both arrays start null, and the setters store the caller's array itself, so later changes to
     * that array show through the getters.
     */
    public String[] tagIds;
    public String[] musicType;

    public int getCur() {
        return cur;
    }

    public String[] getMusicType() {
        return musicType;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String[] getTagIds() {
        return tagIds;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setTagIds(String[] tagIds) {
        this.tagIds = tagIds;
    }
}
