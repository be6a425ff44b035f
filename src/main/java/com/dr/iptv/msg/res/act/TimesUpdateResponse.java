/*
 * Response reporting leftTimes, the remaining prize count, as an int that stays 0 when built from
 * a code and message.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class TimesUpdateResponse extends Response{
	
	/**
	 * 剩余中奖次数
	 */
	public int leftTimes;

	public TimesUpdateResponse() {
		super();
	}
	
	public int getLeftTimes() {
		return leftTimes;
	}

	public void setLeftTimes(int leftTimes) {
		this.leftTimes = leftTimes;
	}

	public TimesUpdateResponse(int code, String message) {
		super(code, message);
	}
}
