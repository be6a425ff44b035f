/*
 * Collects the device, location, account and project details for a login initialization request.
 * Some fields get defaults when the object is built: platform and resolution start at 2, stbType
 * and midwareVersion take the device model from Build.MODEL, and the constructor wraps the
 * configured project name in a one-element array. Every other field stays null until its setter is
 * called, and every field is also public for direct access.
 */
package com.dr.iptv.msg.req.user.init;

import android.os.Build;

import com.brivetor.daoran.manager.ConfigManager;

public class LoginInitRequest {

    /**
     * Both defaults apply to every new instance, so a caller that needs another value must call
     * setPlatform or setResolution after construction.
     */
    public int platform = 2;
    public int resolution = 2;
    /**
     * Build.MODEL is read when the instance is created, so stbType and midwareVersion both start
     * with the same model string; setMidwareVersion and setStbType replace them independently.
     */
    public String stbType = Build.MODEL;
    public String pserialNumber;
    public String province;
    public String cityCode;
    public String entryId;
    public String chanel;
    public String account;
    public String device;
    public String item;
    public String region;
    public String streamNo;
    public String macAddr;
    public String proVersion;
    public String ip;
    public String userId;
    public String memberId;
    public String[] project;
    public String midwareVersion = Build.MODEL;
    /**
     * nodeCode is not filled from configuration here, unlike MenuListRequest, so it stays null
     * unless setNodeCode is called.
     */
    public String nodeCode;
    public String userToken;

    public String stbNo;

    /**
     * Field initializers run before this body, so the project array is built after the Build.MODEL
     * defaults; it holds exactly one element, the project read from ConfigManager at construction
     * time.
     */
    public LoginInitRequest() {
        project = new String[]{ConfigManager.getInstant().getProjectBean().getProject()};
    }

    /**
     * Replaces the one-element array built by the constructor; the array is stored as given, and
     * getProject returns that same reference.
     */
    public void setProject(String[] project) {
        this.project = project;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    public String getAccount() {
        return account;
    }

    public String getChanel() {
        return chanel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDevice() {
        return device;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getIp() {
        return ip;
    }

    public String getItem() {
        return item;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPlatform() {
        return platform;
    }

    public String getProVersion() {
        return proVersion;
    }

    /**
     * Returns the stored array itself, so writing into it changes this request's project list.
     */
    public String[] getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getPserialNumber() {
        return pserialNumber;
    }

    public String getRegion() {
        return region;
    }

    public int getResolution() {
        return resolution;
    }

    public String getStbNo() {
        return stbNo;
    }

    public String getStbType() {
        return stbType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }
    public String getUserToken() {
        return userToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPserialNumber(String pserialNumber) {
        this.pserialNumber = pserialNumber;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setStbNo(String stbNo) {
        this.stbNo = stbNo;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * userToken has no default and nothing else in this class sets it, so it stays null unless
     * this setter is called.
     */
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
