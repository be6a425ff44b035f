/*
 * Carries the inputs for paging through the resources of one album code, as public fields with
 * getters and setters that pass values through unchanged.
 */
package com.dr.iptv.msg.req.album;

public class AlbumResListRequest {
	public String albumCode;
	/**
	 * cur and pageSize start at 0, as no initializer sets them; unlike ListRequest, project and
	 * userId are not filled from configuration and stay null until set.
	 */
	public int cur;
	public int pageSize;
	public String project;
	public String streamNo;
	public String userId;
	public String getAlbumCode() {
		return albumCode;
	}
	public int getCur() {
		return cur;
	}
	public int getPageSize() {
		return pageSize;
	}
	public String getProject() {
		return project;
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
	public void setCur(int cur) {
		this.cur = cur;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
