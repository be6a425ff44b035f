/*
 * Holds code, the only parameter of a page request, set by setCode.
 */
package com.dr.iptv.msg.req.page;

public class PageRequest {
    public String code;

    public void setCode(String code) {
        this.code = code;
    }
}
