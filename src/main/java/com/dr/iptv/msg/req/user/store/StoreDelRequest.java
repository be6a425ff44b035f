/*
 * Holds a favourites deletion request: user and stream, project and resource type, a range mode, a
 * node and a list of codes, all as public fields with plain getters and setters. The range comment
 * below gives the modes. Nothing here checks that nodeCode or codes are filled for the mode
 * chosen.
 */
package com.dr.iptv.msg.req.user.store;

/**
 * 删除收藏请求对象
 *
 * @className: StoreDelRequest
 * @packageName: com.dr.iptv.msg.req.user.store
 */
public class StoreDelRequest {
    /**
     * streamNo : 123456789101
     * project : DRVOD
     * resType : 301
     * range : 0
     * nodeCode : 323
     * codes : ["A","B","C","D"]
     */

    public String userId;
    public String streamNo;

    public String project;
    public int resType;

    /**
     * 0-指定收藏 1-指定节点 2-全部收藏
     */
    public int range;

    public String nodeCode;
    /**
     * The getter returns this same array, and the setter keeps the caller's reference without
     * copying.
     */
    public String[] codes;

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

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String[] getCodes() {
        return codes;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }
}
