/*
 * Holds the parameters for deleting play-history entries as plain mutable fields: a user and
 * stream, a project and resource type, a range, a node and a list of codes. Each field is public
 * and also has a getter and setter pair, so callers may read or write either way with the same
 * effect; nothing is validated here.
 */
package com.dr.iptv.msg.req.user.play;

/**
 * 播放历史删除请求对象
 *
 * @className: PlayHisDelRequest
 * @packageName: com.dr.iptv.msg.req.user.play
 */
public class PlayHisDelRequest {
    /**
     * streamNo : 123456789101
     * nodeCode : 123
     * project : DRVOD
     * resType : 301
     * range : 3
     * codes : ["A","B","C","D"]
     */

    public String userId;
    public String streamNo;

    public String project;
    public int resType;
    /**
     * range and resType are ints with no default, so either reads 0 until a value is set.
     */
    public int range;
    public String nodeCode;
    /**
     * getCodes returns this same array and setCodes keeps the caller's array, so later edits to it
     * show through; null is stored as is.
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
