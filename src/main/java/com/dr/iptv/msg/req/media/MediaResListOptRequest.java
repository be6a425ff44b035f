/*
 * Describes one add or delete action on a user's saved or liked entry, picking the list by
 * mediaType and the action by optType, per the field notes.
 */
package com.dr.iptv.msg.req.media;

public class MediaResListOptRequest {
	/**
 	 * 类型
	 * 1:媒资收藏
	 * 2:专区收藏
	 * 3:喜欢媒资 
	 * 4:喜欢专区
	 */
	public int mediaType;

	/**
 	 * 动作(add:添加，del:删除)
	 */
	public String optType;
	/**
	 * resCode names the entry acted on; any optType string and any mediaType int are accepted
	 * here, not only add, del or 1 to 4.
	 */
	public String resCode;
	public String streamNo;
	public String userId;
	
	public int getMediaType() {
		return mediaType;
	}
	public String getOptType() {
		return optType;
	}
	public String getResCode() {
		return resCode;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}
	public void setOptType(String optType) {
		this.optType = optType;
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
