/*
 * Plain value object for one access-log record: eight String fields with matching getters and
 * setters, and no checks or conversion.
 */
package com.dr.iptv.msg.vo;

public class AccessLogVo {
    public String accessPath;
    public String content;
    /**
     * dateTime is kept as text; nothing here parses or validates its format.
     */
    public String dateTime;
    public String entryId;
    public String pId;
    public String stbInfo;
    /**
     * stbInfo and stbType are free text, stored exactly as given.
     */
    public String stbType;
    public String userId;

    public String getAccessPath() {
        return this.accessPath;
    }

    public String getContent() {
        return this.content;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public String getEntryId() {
        return this.entryId;
    }

    public String getStbInfo() {
        return this.stbInfo;
    }

    public String getStbType() {
        return this.stbType;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Accessors are named getpId and setpId, keeping the field's lowercase p, so the bean property
     * name stays pId.
     */
    public String getpId() {
        return this.pId;
    }

    public void setAccessPath(String accessPath) {
        this.accessPath = accessPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setStbInfo(String stbInfo) {
        this.stbInfo = stbInfo;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
