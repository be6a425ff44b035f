/*
 * Collects a user's device details together with the user id as public fields with matching
 * accessors: platform, resolution, MAC address, set-top box type, middleware version and region.
 */
package com.dr.iptv.msg.req.user.info;

public class UserInfoSynRequest {
    /**
     * platform and resolution are plain ints with no initializer, so they read 0 until set,
     * whereas LoginInitRequest starts both at 2; the string fields start null.
     */
    public int platform;
    public int resolution;
    public String macAddr;
    public String stbType;
    public String midwareVersion;
    public String region;
    public String userId;

    public String getMacAddr() {
        return macAddr;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public String getRegion() {
        return region;
    }

    public int getResolution() {
        return resolution;
    }

    public String getStbType() {
        return stbType;
    }

    public String getUserId() {
        return userId;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
