/*
 * Pages through one of a user's record lists, chosen by mediaType from the codes in the class
 * note. cur starts at 1 and pageSize at 10 as in ListRequest, but project and userId start null
 * rather than coming from configuration.
 */
package com.dr.iptv.msg.req.media;

/**
 	 * 1:收藏媒资单集 
 	 * 2:收藏专区媒资单集 
 	 * 3:喜欢媒资单集
	 * 4:喜欢专区媒资单集
 	 * 5:点播历史 ,播放量由高到低
	 * 6:预约记录
	 */
public class MediaResListRequest {
	public int cur =1;
	//类型
	public int mediaType;
	public String nodeCode;
	public int pageSize =10;
	public String project;
	public String streamNo;
	public String userId;
	
	public int getCur() {
		return cur;
	}
	public int getMediaType() {
		return mediaType;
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
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setCur(int cur) {
		this.cur = cur;
	}
	/**
	 * Unless set, mediaType is 0, outside the documented 1 to 6, so such a request names no listed
	 * kind.
	 */
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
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
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
