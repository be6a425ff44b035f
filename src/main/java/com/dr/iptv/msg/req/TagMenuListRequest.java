/*
 * Holds tagId, userId, project, resType, cur and pageSize for a tag menu list request. Each field
 * has a setter, and cur alone also has a getter. The three int fields stay 0 until their setters
 * run.
 */
package com.dr.iptv.msg.req;

public class TagMenuListRequest {
    public String tagId;
    public String userId;
    public String project;
    public int resType;
    public int cur;
    public int pageSize;

    public int getCur() {
        return cur;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
