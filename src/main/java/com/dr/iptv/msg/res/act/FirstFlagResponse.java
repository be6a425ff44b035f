/*
 * Response telling whether this is the first time, as status 0 or 1, plus a firstFlag code string;
 * it offers a code and message constructor but none that takes detail.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class FirstFlagResponse extends Response{
	
	/**
	 *  是否是第一次0：不是 1：是
	 */
	public int status;

	/**
	 * 第一期专享编码
	 */
	public String firstFlag;

	public FirstFlagResponse() {
		super();
	}
	
	public String getFirstFlag() {
		return firstFlag;
	}

	public int getStatus() {
		return status;
	}

	public void setFirstFlag(String firstFlag) {
		this.firstFlag = firstFlag;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public FirstFlagResponse(int code, String message) {
		super(code, message);
	}
}
