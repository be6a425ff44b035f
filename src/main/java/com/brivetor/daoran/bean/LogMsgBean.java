/*
 * Base log message whose constructor copies channel, member id, user id, box type and project from
 * the ConfigManager singleton. The code, page and codeName fields are left for callers to set
 * afterwards.
 */
package com.brivetor.daoran.bean;

import com.brivetor.daoran.manager.ConfigManager;

public class LogMsgBean {

    public String stbType;

    public String channel;

    public String project;

    public String userId;

    public String memberId;

    public String code;

    public String page;

    public String codeName;

    /**
     * Each value is read once here, so a message keeps the config values in effect when it was
     * built.
     */
    public LogMsgBean() {
        channel = ConfigManager.getInstant().getProjectBean().getChannel();
        memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        userId = ConfigManager.getInstant().getUserBean().getUserId();
        stbType = ConfigManager.getInstant().getProjectBean().getStbType();
        project = ConfigManager.getInstant().getProjectBean().getProject();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }


}
