/*
 * Carries one album's summary for a paged play response: code, name, artist name, total page
 * count, free flag and a timestamp, each a public field with a plain getter and setter.
 */
package com.dr.iptv.msg.vo;

public class PlayPageResVo {
	public String code;//	ablum_code String	专辑CODE
	public String name;//	ablum_name	String	专辑名称	
	public String artistName;//	String	作者名称	 
	/**
	 * A boxed Integer, unlike the int fields, so it reads as null rather than 0 when the page
	 * count was never set.
	 */
	public Integer totalPageNum;//	Integer	总页数	 
	public int freeFlag;//	Integer	0收费/1免费	 
	public long time;//	时间戳	

	public String getArtistName() {
		return artistName;
	}

	public String getCode() {
		return code;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public Integer getTotalPageNum() {
		return totalPageNum;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTotalPageNum(Integer totalPageNum) {
		this.totalPageNum = totalPageNum;
	}


}
