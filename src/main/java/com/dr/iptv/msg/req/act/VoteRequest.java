/*
 * Records a vote as stream number, activity code, user id and a number string, all of them null
 * until assigned. The accessors read and write the public fields.
 */
package com.dr.iptv.msg.req.act;

public class VoteRequest {
	public String streamNo;
	public String actCode;
	public String userId;
	public String number;

	public String getActCode() {
		return actCode;
	}

	public String getNumber() {
		return number;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
