/*
 * Response wrapping one PageVo, constructible empty or from a code and text with or without a
 * stream number.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PageVo;

public class PageResponse extends Response {

	public PageVo page;

	public PageResponse() {
	}
	
	public PageVo getPage() {
		return page;
	}

	public void setPage(PageVo page) {
		this.page = page;
	}

	public PageResponse(String streamNo, int code, String text) {
		super(streamNo, code, text);
	}

	public PageResponse(int code, String text) {
		super(code, text);
	}
}
