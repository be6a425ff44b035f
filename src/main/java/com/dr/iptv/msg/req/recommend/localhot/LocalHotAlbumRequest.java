/*
 * Holds four string inputs, streamNo, ip, project and userId, as public fields. The accessors do
 * no parsing or validation, so ip keeps whatever text the caller supplies.
 */
package com.dr.iptv.msg.req.recommend.localhot;

public class LocalHotAlbumRequest {
	public String streamNo;
	public String ip;
	public String project;
	public String userId;
	public String getIp() {
		return ip;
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
	public void setIp(String ip) {
		this.ip = ip;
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
