/*
 * Holds the lookup keys for a favourites-related request: user, stream, project, resource type and
 * node, as public fields with plain getters and setters. It carries no paging or sorting values,
 * unlike StoreResListRequest, and resType reads 0 unless set.
 */
package com.dr.iptv.msg.req.user.store;

/**
 * 收藏播放 model
 *
 * @className: StoreCodesRequest
 * @packageName: com.dr.iptv.msg.req.user.store
 */
public class StoreCodesRequest {
    public String userId;
    public String streamNo;

    public String project;
    public int resType;

    /**
     * nodeCode may stay null; nothing here requires it.
     */
    public String nodeCode;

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

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

}
