/*
 * Holds sceneStr, the only parameter of this QR code query, set through setSceneStr.
 */
package com.dr.iptv.msg.req;

public class QueQrCodeRequest {
    public String sceneStr;

    public void setSceneStr(String sceneStr) {
        this.sceneStr = sceneStr;
    }
}
