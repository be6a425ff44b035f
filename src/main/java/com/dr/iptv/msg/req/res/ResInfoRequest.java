/*
 * Holds eight public fields, six strings and two ints, with getters and setters that only read or
 * assign them. No value is checked on the way in or out.
 */
package com.dr.iptv.msg.req.res;

public class ResInfoRequest {
	public String streamNo;
	public String nodeCode;
	public String userId;
	public String resCode;
	/**
	 * The explicit 0 matches Java's int default, so an object built without setCodeType has
	 * codeType 0 either way.
	 */
	public int codeType=0;
	/**
	 * An int with no initialiser, so unset it is 0, not null, and cannot be told apart from an
	 * explicit 0.
	 */
	public int resType;
	/**
	 * Starts null until setAlbumCode is called.
	 */
	public String albumCode;
	public String project;
	
	public String getAlbumCode() {
		return albumCode;
	}

	public int getCodeType() {
		return codeType;
	}

	public String getNodeCode() {
		return nodeCode;
	}

	public String getProject() {
		return project;
	}

	public String getResCode() {
		return resCode;
	}

	public int getResType() {
		return resType;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setAlbumCode(String albumCode) {
		this.albumCode = albumCode;
	}

	public void setCodeType(int codeType) {
		this.codeType = codeType;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setResCode(String resCode) {
		this.resCode = resCode;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
