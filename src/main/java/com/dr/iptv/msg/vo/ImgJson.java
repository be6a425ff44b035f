package com.dr.iptv.msg.vo;

/**
 * Image URLs of one picture: wh169 / wh34 / wh11 by aspect ratio, hd and sd by resolution.
 */
public class ImgJson {
    public String wh169;
    public String wh34;
    public String wh11;
    public String hd;
    public String sd;

    public String getWh169() {
        return wh169;
    }

    public String getWh34() {
        return wh34;
    }

    public String getWh11() {
        return wh11;
    }

    public String getHd() {
        return hd;
    }

    public String getSd() {
        return sd;
    }
}
