/*
 * Holds this build's configuration as plain fields with defaults: project, channel and item
 * identifiers, the app version, per-instance device values, service base URLs, page ids,
 * resource-type numbers and feature switches. A getter exposes each value. Only accessId and the
 * host URLs have setters, but every field is public, so any value can still be written directly.
 * The isChannel and isProject helpers compare the stored strings with fixed names, and
 * ParamsInterceptor reads project, channel and item on every request.
 */
package com.brivetor.daoran.manager;

import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Configuration of this build: the ZSXQ project on the XTC watch channel. ConfigManager builds it
 * with no arguments. The msg API hosts are settings: each has a setter, so a start or a test can
 * point them at another server before the first request.
 */
public class ProjectBean {

    /**
     * isChannelXTC, isChannelXiaoMi and isChannelSJTC compare against this exact, case-sensitive
     * string, so a channel check passes only when the spelling matches.
     */
    public String channel = "XTC";
    public String project = "zsxq";
    public String projectItem = "watch";
    public String nodeCode = "401000";
    public String province = "100";
    public String area = "";
    public String entryId = "1";
    public String accessId = "";

    /**
     * The name and code are separate literals, so a version change has to update both to keep them
     * consistent.
     */
    public String appVersionName = "2.2.0.4";
    public int appVersionCode = 2204;

    // 设备信息
    public String uuid = UUID.randomUUID().toString();
    public String mac = "";
    /**
     * Build.MODEL is read once, when the bean is created.
     */
    public String stbType = Build.MODEL;

    // msg 接口服务地址
    public String hostROP = "https://app.media-host.example/rop/";
    public String hostYDUBP = "https://app.media-host.example/ubp/";
    public String hostVideo = "https://app.media-host.example/video/";
    public String hostFile = "https://app.media-host.example/file/";
    public String hostXTCUser = "https://app.media-host.example/user/";
    public String hostEPG = "https://app.media-host.example/epg/";
    public String hostIMG = "https://app.media-host.example/HD/";
    /**
     * backUrl starts empty and has no setter.
     */
    public String backUrl = "";

    // 年级选择页面 id，空表示不显示年级选择
    public String gradePageId = "grade";
    // MMKV 中保存首页 id 的 key
    public String homePageIdKey = "homePageId";

    public String menuListType = "chapter";
    public int resType = 2;
    public int userResType = 4;
    public int mediaType = 2;
    public int searchResType = 4;

    public String playAppId = "";
    public String playConfig = "";
    public String exitAppImage = "";

    public boolean openFollow = false;
    public boolean showOrderPriceActivity = true;
    // 手表渠道不创建前台通知，不能后台播放
    public boolean notBackgroundPlay = true;
    public boolean test = false;

    public String getChannel() {
        return channel;
    }

    public String getProject() {
        return project;
    }

    public String getProjectItem() {
        return projectItem;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProvince() {
        return province;
    }

    public String getArea() {
        return area;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getAccessId() {
        return accessId;
    }

    /**
     * This is the only setter outside the host URLs; accessId starts empty.
     */
    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * The uuid is generated randomly when the bean is constructed, so each new ProjectBean has a
     * different one.
     */
    public String getUuid() {
        return uuid;
    }

    public String getMac() {
        return mac;
    }

    public String getStbType() {
        return stbType;
    }

    public String getHostROP() {
        return hostROP;
    }

    /**
     * Stores the value as given, with no check; every default host ends with a slash.
     */
    public void setHostROP(String hostROP) {
        this.hostROP = hostROP;
    }

    public String getHostYDUBP() {
        return hostYDUBP;
    }

    public void setHostYDUBP(String hostYDUBP) {
        this.hostYDUBP = hostYDUBP;
    }

    public String getHostVideo() {
        return hostVideo;
    }

    public void setHostVideo(String hostVideo) {
        this.hostVideo = hostVideo;
    }

    public String getHostFile() {
        return hostFile;
    }

    public void setHostFile(String hostFile) {
        this.hostFile = hostFile;
    }

    public String getHostXTCUser() {
        return hostXTCUser;
    }

    public void setHostXTCUser(String hostXTCUser) {
        this.hostXTCUser = hostXTCUser;
    }

    public String getHostEPG() {
        return hostEPG;
    }

    public void setHostEPG(String hostEPG) {
        this.hostEPG = hostEPG;
    }

    public String getHostIMG() {
        return hostIMG;
    }

    public void setHostIMG(String hostIMG) {
        this.hostIMG = hostIMG;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getGradePageId() {
        return gradePageId;
    }

    /**
     * Returns the MMKV key name, not the page id; MainActivity reads the id stored under this key.
     */
    public String getHomePageIdKey() {
        return homePageIdKey;
    }

    public String getMenuListType() {
        return menuListType;
    }

    public int getResType() {
        return resType;
    }

    public int getUserResType() {
        return userResType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getSearchResType() {
        return searchResType;
    }

    public String getPlayAppId() {
        return playAppId;
    }

    public String getPlayConfig() {
        return playConfig;
    }

    public String getExitAppImage() {
        return exitAppImage;
    }

    public boolean isOpenFollow() {
        return openFollow;
    }

    public boolean isShowOrderPriceActivity() {
        return showOrderPriceActivity;
    }

    public boolean isNotBackgroundPlay() {
        return notBackgroundPlay;
    }

    public boolean isTest() {
        return test;
    }

    /**
     * TextUtils.equals handles null, so a null channel gives false instead of throwing.
     */
    public boolean isChannelXTC() {
        return TextUtils.equals("XTC", channel);
    }

    public boolean isChannelXiaoMi() {
        return TextUtils.equals("XiaoMi", channel);
    }

    public boolean isChannelSJTC() {
        return TextUtils.equals("SJTC", channel);
    }

    /**
     * The project checks use exact lowercase names; with the default project, only isProjectZSXQ
     * returns true.
     */
    public boolean isProjectZSXQ() {
        return TextUtils.equals("zsxq", project);
    }

    public boolean isProjectFFZD() {
        return TextUtils.equals("ffzd", project);
    }

    public boolean isProjectTXB() {
        return TextUtils.equals("txb", project);
    }
}
