/*
 * Holds three string inputs as public fields with plain getters and setters.
 */
package com.dr.iptv.msg.req.play;

public class GetPlayUrlRequest {
	public String playConfig;
	public String videoId;
	/**
	 * Capitalised field name; setAppid assigns it without this because the parameter appid differs
	 * in case.
	 */
	public String Appid;
	
	public String getAppid() {
		return Appid;
	}
	public String getPlayConfig() {
		return playConfig;
	}
	public String getVideoId() {
		return videoId;
	}
	public void setAppid(String appid) {
		Appid = appid;
	}
	public void setPlayConfig(String playConfig) {
		this.playConfig = playConfig;
	}
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
}
