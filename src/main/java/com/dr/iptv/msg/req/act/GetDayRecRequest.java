/*
 * Names the activity, stream number and user whose day records are requested, as three public
 * Strings that are null until set, with direct getter and setter access.
 */
package com.dr.iptv.msg.req.act;

public class GetDayRecRequest {
	public String streamNo;
	public String actCode;
	public String userId;

	public String getActCode() {
		return actCode;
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

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
