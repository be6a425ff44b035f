/*
 * Holds the details of one APK release: file name, path, size and description as Strings, a
 * numeric and a textual version, and update settings, each with a plain accessor pair.
 */
package com.dr.iptv.msg.vo;

public class ApkVersionVo {
    public String  apkDes;
    public String  apkFileName;
    public String  apkPath;
    /**
     * apkSize is a String, so any unit or formatting is part of the text and no arithmetic is done
     * on it here.
     */
    public String  apkSize;
    /**
     * Being a boolean, this field's getter is isMustUpdate rather than getMustUpdate, following
     * the JavaBeans naming rule for boolean properties.
     */
    public boolean mustUpdate;
    public String  noUpdateModel;
    public int     updateType;
    /**
     * versionCode is an int and can be compared directly, while versionName is free text; nothing
     * keeps the two in step.
     */
    public int     versionCode;
    public String  versionName;

    public String getApkDes() {
        return this.apkDes;
    }

    public String getApkFileName() {
        return this.apkFileName;
    }

    public String getApkPath() {
        return this.apkPath;
    }

    public String getApkSize() {
        return this.apkSize;
    }

    public String getNoUpdateModel() {
        return this.noUpdateModel;
    }

    public int getUpdateType() {
        return this.updateType;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public boolean isMustUpdate() {
        return this.mustUpdate;
    }

    public void setApkDes(String apkDes) {
        this.apkDes = apkDes;
    }

    public void setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setNoUpdateModel(String noUpdateModel) {
        this.noUpdateModel = noUpdateModel;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
