/*
 * Eight String fields describing a client request, such as client credentials, a service code and
 * a signature, each with a getter and setter that assign without checks.
 */
package com.dr.iptv.msg.vo;

public class BossReqForm {
    public String clientcode;
    public String clientpwd;
    public String clienttype;
    /**
     * dataSign is only carried here; nothing in this class computes or verifies it against
     * requestContent or the other fields.
     */
    public String dataSign;
    /**
     * requestContent is a single String, so any structured payload must already be encoded into
     * text before it is set.
     */
    public String requestContent;
    public String requestid;
    public String servicecode;
    /**
     * version is held as text; nothing here compares or parses it.
     */
    public String version;

    public String getClientcode() {
        return this.clientcode;
    }

    public String getClientpwd() {
        return this.clientpwd;
    }

    public String getClienttype() {
        return this.clienttype;
    }

    public String getDataSign() {
        return this.dataSign;
    }

    public String getRequestContent() {
        return this.requestContent;
    }

    public String getRequestid() {
        return this.requestid;
    }

    public String getServicecode() {
        return this.servicecode;
    }

    public String getVersion() {
        return this.version;
    }

    public void setClientcode(String clientcode) {
        this.clientcode = clientcode;
    }

    public void setClientpwd(String clientpwd) {
        this.clientpwd = clientpwd;
    }

    public void setClienttype(String clienttype) {
        this.clienttype = clienttype;
    }

    public void setDataSign(String dataSign) {
        this.dataSign = dataSign;
    }

    public void setRequestContent(String requestContent) {
        this.requestContent = requestContent;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
