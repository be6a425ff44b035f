/*
 * Response to a vote, reporting leftTimes, the votes remaining, and an int status code; both start
 * at 0.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class VoteResponse extends Response{

	/**
	 * 剩余投票次数
	 */
	public int leftTimes;
	
	/**
	 *  2:余额不足 3：不可重复投票 4:一天只能投一次 5:投票成功
	 */
	public int status;

	public VoteResponse() {
		super();
	}
	
	public int getLeftTimes() {
		return leftTimes;
	}

	public int getStatus() {
		return status;
	}

	public void setLeftTimes(int leftTimes) {
		this.leftTimes = leftTimes;
	}

	/**
	 * The value is stored unchecked, so codes outside the documented 2 to 5, including the default
	 * 0, pass through.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public VoteResponse(int code, String message) {
		super(code, message);
	}

	public VoteResponse(String detail, int code, String message) {
		super(detail, code, message);
	}
}
