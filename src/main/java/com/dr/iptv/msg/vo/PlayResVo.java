/*
 * Holds the playback details returned for one programme: its code, third-party id, play URL,
 * lyrics URL, media type, total, head and tail times, and request time, each with a plain getter
 * and setter.
 */
package com.dr.iptv.msg.vo;

/**
 * 节目播放信息返回对象
 *
 */
public class PlayResVo {
	public int allTime;
	public String code;
	/**
	 * With the sample values in the comment below, the part between the opening and the ending
	 * runs from 7 to 234 on a total length of 236; nothing here checks that headTime is below
	 * tailTime.
	 */
	public int headTime;
	public String lrc;
	public int mediaType;
	public String pfCode;
	public String playurl;
	public int tailTime;
	/**
	 * Declared long, unlike the int time fields, and 0 in the sample below.
	 */
	public long time;

	// "allTime": 236, 总时间
	// "headTime": 7, 片头时间
	// "code": "", 节目code
	// "mediaType": 1, 媒体类型
	// "tailTime": 234, 片尾时间
	// "playurl": "", 播放URL(视频url、音频url)
	// "lrc": "", 歌词文件url
	// "pfCode": "", 第三方节目ID
	// "time": 0 请求时间

	public int getAllTime() {
		return allTime;
	}
	public String getCode() {
		return code;
	}
	public int getHeadTime() {
		return headTime;
	}
	public String getLrc() {
		return lrc;
	}
	public int getMediaType() {
		return mediaType;
	}
	public String getPfCode() {
		return pfCode;
	}
	public String getPlayurl() {
		return playurl;
	}
	public int getTailTime() {
		return tailTime;
	}
	public long getTime() {
		return time;
	}
	public void setAllTime(int allTime) {
		this.allTime = allTime;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setHeadTime(int headTime) {
		this.headTime = headTime;
	}
	public void setLrc(String lrc) {
		this.lrc = lrc;
	}
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}
	public void setPfCode(String pfCode) {
		this.pfCode = pfCode;
	}
	public void setPlayurl(String playurl) {
		this.playurl = playurl;
	}
	public void setTailTime(int tailTime) {
		this.tailTime = tailTime;
	}
	public void setTime(long time) {
		this.time = time;
	}

}
