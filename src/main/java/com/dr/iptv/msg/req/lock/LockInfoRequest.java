/*
 * Carries the stream number and user ID of a lock information query, as public fields with plain
 * accessors.
 */
package com.dr.iptv.msg.req.lock;

public class LockInfoRequest {
	public String streamNo;
	public String userId;
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
