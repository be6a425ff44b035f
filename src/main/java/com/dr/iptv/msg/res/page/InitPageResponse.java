/*
 * Response wrapping one ElementVo for page initialisation, built empty or from a code and text,
 * optionally with a stream number.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ElementVo;

public class InitPageResponse extends Response {

	public ElementVo element;

	public InitPageResponse() {
	}
	
	public ElementVo getElement() {
		return element;
	}

	public void setElement(ElementVo element) {
		this.element = element;
	}

	public InitPageResponse(String streamNo, int code, String text) {
		super(streamNo, code, text);
	}

	public InitPageResponse(int code, String text) {
		super(code, text);
	}
}
