/*
 * Response carrying one page of element entries in a PageBean. Unlike the list response it keeps
 * the base isHasMoreData, which always returns false.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.util.PageBean;

public class ElementResponse extends Response {

	public PageBean<ElementVo> pb;

	public ElementResponse() {
	}
	
    public PageBean<ElementVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<ElementVo> pb) {
		this.pb = pb;
	}

	public ElementResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

	public ElementResponse(int code, String text) {
        super(code, text);
    }
}
