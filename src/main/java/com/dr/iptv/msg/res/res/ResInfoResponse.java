/*
 * Carries one ResVo in a public field with plain accessors; the two- and three-argument
 * constructors pass their arguments unchanged to Response, and res stays null until set.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ResVo;

public class ResInfoResponse extends Response {
	public ResInfoResponse() {
	}

	public ResVo getRes() {
		return res;
	}

	public void setRes(ResVo res) {
		this.res = res;
	}

	public ResVo res;

	public ResInfoResponse(String result, int code, String msg) {
		super(result, code, msg);
	}
	public ResInfoResponse(int code, String msg) {
		super(code, msg);
	}
}
