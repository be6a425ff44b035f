/*
 * Response wrapping one PlayPageResVo with the column content; it is built empty and filled
 * through setPlayPageRes, or built through the forwarding constructors with playPageRes left null.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PlayPageResVo;

public class PlayPageResResponse extends Response {

	/**
	 * 栏目内容
	 */
	public PlayPageResVo playPageRes;

	public PlayPageResResponse() {
		super();
	}

	public PlayPageResVo getPlayPageRes() {
		return playPageRes;
	}

	public void setPlayPageRes(PlayPageResVo playPageRes) {
		this.playPageRes = playPageRes;
	}

	public PlayPageResResponse(String detail, int code, String message) {
		super(detail, code, message);
	}

	public PlayPageResResponse(int code, String message) {
		super(code, message);
	}

}
