/*
 * Holds the values for changing a lock status: a password string, an integer status, a stream
 * number and a user ID, each readable directly or through accessors.
 */
package com.dr.iptv.msg.req.lock;

public class LockStatusChangeRequest {
	public String pwd;
	/**
	 * Defaults to 0 when never set, which is indistinguishable from an explicit 0.
	 */
	public int status;
	public String streamNo;
	public String userId;
	public String getPwd() {
		return pwd;
	}
	public int getStatus() {
		return status;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
