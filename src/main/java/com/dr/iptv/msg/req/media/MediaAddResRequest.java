/*
 * Carries a resource code, stream number and user ID, all null until set through the fields or
 * setters.
 */
package com.dr.iptv.msg.req.media;

public class MediaAddResRequest {
	public String resCode;
	public String streamNo;
	public String userId;
	
	public String getResCode() {
		return resCode;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setResCode(String resCode) {
		this.resCode = resCode;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
