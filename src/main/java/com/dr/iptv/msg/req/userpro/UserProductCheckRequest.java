/*
 * Holds a user product query: user and stream, ordProCode, project and synFlag, as public fields
 * with getters and setters that store and return values unchanged.
 */
package com.dr.iptv.msg.req.userpro;

/**
 * 用户产品查询请求对象
 *
 * @className: UserProductCheckRequest
 * @packageName: com.dr.iptv.msg.req.userpro
 */
public class UserProductCheckRequest {
    /**
     * streamNo : 123456789101
     * ordProCode : SFCP1
     * project : DRVOD
     * synFlag : 0
     */

    public String userId;
    public String streamNo;
    /**
     * ordProCode is kept as given; the sample above shows its form.
     */
    public String ordProCode;
    public String project;
    /**
     * synFlag is an int with no default, so it reads 0 when unset, the value shown in the sample
     * above.
     */
    public int synFlag;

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

    public String getOrdProCode() {
        return ordProCode;
    }

    public void setOrdProCode(String ordProCode) {
        this.ordProCode = ordProCode;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getSynFlag() {
        return synFlag;
    }

    public void setSynFlag(int synFlag) {
        this.synFlag = synFlag;
    }
}
