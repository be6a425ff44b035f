/*
 * Holds the fields for adding a favourite: user and stream, project, resource type and code, item,
 * node, a source code and value, and a limit. Fields are public, with plain getters and setters.
 * Two ints come with defaults, sourceType 100 and limitNum 100, and the rest start as null or 0.
 */
package com.dr.iptv.msg.req.user.store;

/**
 * 添加收藏历史请求对象
 *
 * @className: StoreAddRequest
 * @packageName: com.dr.iptv.msg.req.user.store
 */
public class StoreAddRequest {
    public String userId;
    public String streamNo;

    public String project;
    public int resType;
    public String resCode;
    public String item;
    public String nodeCode;

    /**
     * 3-首页海报位 4-EPG海报 5-直播EPG 6-导视接口 7-搜索结果位 8-应用桌面点播 9-内容集3.0介绍页 10-专题3.0
     */
    public int sourceType = 100;
    public String sourceValue;
    /**
     * limitNum also starts at 100 and is stored without any bound check, so setting 0 or a
     * negative number keeps that value.
     */
    public int limitNum = 100;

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

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }
}
