/*
 * Holds the inputs of a resource request as public fields with pass-through accessors. resType is
 * boxed, so it stays null until set.
 */
package com.dr.iptv.msg.req.play;

public class PlayResRequest {
	public String resCode;
	public String streamNo;
	public String nodeCode;
	public String userId;
	public Integer resType;
	/**
	 * Starts as the string "2" and has no getter or setter, so it is read or changed only through
	 * the public field.
	 */
	public String px = "2";
	
	public String getNodeCode() {
		return nodeCode;
	}

	public String getResCode() {
		return resCode;
	}

	public Integer getResType() {
		return resType;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public void setResCode(String resCode) {
		this.resCode = resCode;
	}

	public void setResType(Integer resType) {
		this.resType = resType;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
