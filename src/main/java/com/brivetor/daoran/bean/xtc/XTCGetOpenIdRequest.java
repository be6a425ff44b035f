package com.brivetor.daoran.bean.xtc;

/**
 * Trades the watch auth code for the openId of the project.
 */
public class XTCGetOpenIdRequest {
    public String code;
    public String project;

    public void setCode(String code) {
        this.code = code;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
