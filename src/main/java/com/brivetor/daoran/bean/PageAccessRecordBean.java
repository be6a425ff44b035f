/*
 * Page access record that adds the device MAC and a VIP flag to the PageRecordBean fields. Both
 * values are read from ConfigManager when the record is constructed.
 */
package com.brivetor.daoran.bean;

import android.os.Build;
import android.text.TextUtils;

import com.brivetor.daoran.manager.ConfigManager;

public class PageAccessRecordBean extends PageRecordBean {

    public String mac;

    /**
     * 1 when the user bean reported VIP at construction, otherwise 0.
     */
    public int auth;

    public PageAccessRecordBean() {
        this.mac = ConfigManager.getInstant().getProjectBean().getMac();
        this.auth = ConfigManager.getInstant().getUserBean().isVIP() ? 1 : 0;
        replaceMsg();
    }

    /**
     * Returns Build.SERIAL with every two-character backslash-n sequence removed (a literal
     * backslash then n, not a newline). An empty or null serial is returned as is.
     */
    private String replaceMsg() {
        if (TextUtils.isEmpty(Build.SERIAL)) {
            return Build.SERIAL;
        } else {
            if (Build.SERIAL.contains("\\n")) {
                return Build.SERIAL.replace("\\n", "");
            } else {
                return Build.SERIAL;
            }
        }
    }


    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    /**
     * These overrides only delegate to PageRecordBean and add no behaviour.
     */
    @Override
    public String getPage() {
        return super.getPage();
    }

    @Override
    public long getTime() {
        return super.getTime();
    }

    @Override
    public void setUserType(int userType) {
        super.setUserType(userType);
    }

    @Override
    public void setPage(String page) {
        super.setPage(page);
    }
}
