/*
 * Response carrying a lock password string and an integer status, with constructors mirroring the
 * base ones.
 */
package com.dr.iptv.msg.res.lock;

import com.dr.iptv.msg.res.base.Response;

public class LockInfoResponse extends Response {

	public String pwd;
	
	public int status;

	/**
	 * Leaves status at 0 and pwd null until they are set.
	 */
	public LockInfoResponse() {
	}
	
	public String getPwd() {
		return pwd;
	}

	public int getStatus() {
		return status;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public LockInfoResponse(int code, String text) {
		super(code, text);
	}

	public LockInfoResponse(String streamNo, int code, String text) {
		super(streamNo, code, text);
	}

	public LockInfoResponse(String streamNo) {
		super(streamNo);
	}
}
