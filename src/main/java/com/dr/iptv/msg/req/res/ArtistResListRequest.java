/*
 * Holds the inputs of a paged list query as public fields with pass-through accessors. The two
 * paging fields have defaults; every other field starts at Java's 0 or null.
 */
package com.dr.iptv.msg.req.res;

public class ArtistResListRequest {
	public String streamNo;
	public String userId;
	public String artistCode;
	public int resType;
	/**
	 * Defaults to 1, unlike ElementRequest's 0; setCur accepts any int with no bounds check.
	 */
	public int cur = 1;
	/**
	 * Defaults to 10 until setPageSize replaces it.
	 */
	public int pageSize = 10;
	public String project;
	public String nodeCode;
	/**
	 * Stored by reference: setMusicType keeps the caller's array and getMusicType returns that
	 * same array, so later edits to it show up here; null is accepted.
	 */
	public String[] musicType;
	
	public String getArtistCode() {
		return artistCode;
	}
	public int getCur() {
		return cur;
	}
	public String[] getMusicType() {
		return musicType;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public int getPageSize() {
		return pageSize;
	}
	public String getProject() {
		return project;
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
	public void setArtistCode(String artistCode) {
		this.artistCode = artistCode;
	}
	public void setCur(int cur) {
		this.cur = cur;
	}
	public void setMusicType(String[] musicType) {
		this.musicType = musicType;
	}
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setProject(String project) {
		this.project = project;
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
