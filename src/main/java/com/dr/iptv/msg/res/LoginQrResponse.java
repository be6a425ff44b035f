/*
 * Response for a login QR code request, holding the code's content, an image URL, a scene string
 * and an untyped tag; it only stores values and does no validation.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

/**
 * 登陆二维码请求返回
 */

public class LoginQrResponse extends Response {
    public String qrCodeContent;
    public String qrCodeUrl;
    public String sceneStr;
    /**
     * tag is typed Object, so whatever is stored is passed through as is and callers must cast it
     * themselves.
     */
    public Object tag;

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getSceneStr() {
        return sceneStr;
    }

    public Object getTag() {
        return tag;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setSceneStr(String sceneStr) {
        this.sceneStr = sceneStr;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
