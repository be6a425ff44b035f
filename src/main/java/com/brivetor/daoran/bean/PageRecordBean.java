/*
 * Base page-tracking record. The constructor copies identity, province, project, node, version,
 * item and channel values from the ConfigManager singleton. Page, pageName, time, userType,
 * recordVersionCode, pageUUID and the fragment fields are left for callers to fill through
 * setters. Subclasses add access or click details on top of these values.
 */
package com.brivetor.daoran.bean;

import com.brivetor.daoran.manager.ConfigManager;

public class PageRecordBean {
    public String uuid;

    public String userId;

    public String memberID;

    public String provinceId;

    public String project;

    public String nodeCode;

    /**
     * Numeric app version, stored next to the appVersionName string.
     */
    public int appVersionCode;

    public String appVersionName;

    public String item;

    public String channel;

    public String page;

    /**
     * Stays 0 until setTime is called. The unit is whatever callers pass in.
     */
    public long time;

    public String pageName;

    //页面用户类型
    public int userType;

    /**
     * A String, unlike the int appVersionCode copied from config.
     */
    public String recordVersionCode;

    public String pageUUID;

    public String fragmentByName;

    public String fragmentValue;

    /**
     * The snapshot is taken once, so a record keeps the identity and project values in effect when
     * it was built, even if the config changes later.
     */
    public PageRecordBean() {
        this.uuid = ConfigManager.getInstant().getProjectBean().getUuid();
        this.userId = ConfigManager.getInstant().getUserBean().getUserId();
        this.memberID = ConfigManager.getInstant().getUserBean().getMemberId();
        this.provinceId = ConfigManager.getInstant().getProjectBean().getProvince();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
        this.appVersionCode = ConfigManager.getInstant().getProjectBean().getAppVersionCode();
        this.appVersionName = ConfigManager.getInstant().getProjectBean().getAppVersionName();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.channel = ConfigManager.getInstant().getProjectBean().getChannel();
    }


    public String getFragmentByName() {
        return fragmentByName;
    }

    public String getFragmentValue() {
        return fragmentValue;
    }

    public String getPage() {
        return page;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageUUID() {
        return pageUUID;
    }

    public String getRecordVersionCode() {
        return recordVersionCode;
    }

    public long getTime() {
        return time;
    }

    public int getUserType() {
        return userType;
    }

    public void setFragmentByName(String fragmentByName) {
        this.fragmentByName = fragmentByName;
    }

    public void setFragmentValue(String fragmentValue) {
        this.fragmentValue = fragmentValue;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageUUID(String pageUUID) {
        this.pageUUID = pageUUID;
    }

    public void setRecordVersionCode(String recordVersionCode) {
        this.recordVersionCode = recordVersionCode;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
