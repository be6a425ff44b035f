/*
 * Holds the parameters of an audio binding request, per the field notes: a code, a play mode,
 * audio type codes, node and project, a source type and a user ID. Unlike its neighbours in this
 * package it carries no stream number.
 */
package com.dr.iptv.msg.req.media;

public class MediaAddRessRequest {
	public String code;
	/*
 	 * 非必填 ，（每次重播最新音频） 1 只播第一次，后面消息不播放 2 播放最新音频 其他或不带参数，停止播放后不继续消息推送
	 */
	public String mode;
	//音频类型 1001：绑定栏目，1002：绑定单个媒资
	public String[] musicType;
	//节点编码
	public String nodeCode;
	//频道索引
	public String project;
	//1005:栏目， 1009：单集ID
	public int sourceType;
	public String userId;
	public String getCode() {
		return code;
	}
	public String getMode() {
		return mode;
	}
	public String[] getMusicType() {
		return musicType;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public String getProject() {
		return project;
	}
	public int getSourceType() {
		return sourceType;
	}
	public String getUserId() {
		return userId;
	}
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * mode is a String, so the documented values go in as the text "1" or "2", not as numbers.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	/**
	 * Stores the caller's array itself, so later edits to that array change this request.
	 */
	public void setMusicType(String[] musicType) {
		this.musicType = musicType;
	}
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	public void setProject(String project) {
		this.project = project;
	}
	/**
	 * Unless set, sourceType is 0, which matches neither listed code, 1005 or 1009.
	 */
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
