/*
 * Holds userId, returnUrl and project for a login QR request, each filled by its own setter; unset
 * fields stay null.
 */
package com.dr.iptv.msg.req;

public class LoginQrRequest {
    public String userId;
    public String returnUrl;
    public String project;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
