/*
 * Adds two String ids to a Response; both stay null until set.
 */
package com.dr.iptv.msg.res.user.play;

import com.dr.iptv.msg.res.base.Response;

/**
 * With no constructor declared, only the implicit no-argument one exists, so Response must offer
 * an accessible no-argument constructor.
 */
public class PlayLogAddResponse extends Response {
    public String playhisId;
    public String playlogId;

    public String getPlayhisId() {
        return playhisId;
    }

    public String getPlaylogId() {
        return playlogId;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
    }
}
