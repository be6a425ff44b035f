/*
 * Holds logType and msg of a log request, each set by its own setter.
 */
package com.dr.iptv.msg.req;

public class UniteLogRequest {
    public String logType;
    public String msg;

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
