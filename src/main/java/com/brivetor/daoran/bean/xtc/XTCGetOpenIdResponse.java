/*
 * Extends Response with a single openId string, read through getOpenId.
 */
package com.brivetor.daoran.bean.xtc;

import com.dr.iptv.msg.res.base.Response;

public class XTCGetOpenIdResponse extends Response {

    public String openId;

    public String getOpenId() {
        return openId;
    }
}
