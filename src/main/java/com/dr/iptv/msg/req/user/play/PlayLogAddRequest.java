/*
 * Holds the data for adding a play-log entry: a user and stream, a project and resource type, the
 * identifiers resCode, eleId, entryId, item and nodeCode, source details (sourceType, source,
 * sourcePage, sourceValue) and extra context (proVersion, allTime, province, area). All fields are
 * public and mutable. The plain getters and setters add no checks or conversion, so a value set
 * either way reads back the same.
 */
package com.dr.iptv.msg.req.user.play;

/**
 * 播放日志请求对象
 *
 * @className: PlayLogAddRequest
 * @packageName: com.dr.iptv.msg.req.user.play
 */
public class PlayLogAddRequest {
    public String userId;
    public String streamNo;

    public String project;
    /**
     * resType and allTime are ints, so an unset value reads as 0 rather than null, unlike the
     * String fields.
     */
    public int resType;
    public String resCode;
    public String eleId;
    public String entryId;
    public String item;
    public String nodeCode;

    /**
     * 3-首页海报位 4-EPG海报 5-直播EPG 6-导视接口 7-搜索结果位 8-应用桌面点播 9-内容集3.0介绍页 10-专题3.0
     */
    public int sourceType;
    /**
     * source, sourcePage and sourceValue are free strings kept as given; only sourceType holds the
     * numeric code listed above.
     */
    public String source;
    public String sourcePage;
    public String sourceValue;
    public String proVersion;
    /**
     * allTime is a plain int, and no range check is applied to it here.
     */
    public int allTime;
    public String province;
    public String area;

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

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public String getProVersion() {
        return proVersion;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

}
