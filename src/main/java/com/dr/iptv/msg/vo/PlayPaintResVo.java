/*
 * Carries one album with its cover URL, artist code and name, trade code, free flag, type and
 * timestamp, plus its pages as a list of PageBean objects. Fields are public and can also be
 * reached through getters and setters that store and return the value as given, with no checks.
 */
package com.dr.iptv.msg.vo;

import com.dr.iptv.util.PageBean;

import java.util.List;

public class PlayPaintResVo {
	public String code;// ablum_code String 专辑CODE
	public String name;// ablum_name String 专辑名称
	public String artistCode;// VARCHAR(255) 作者信息CODE
	public String artistName;// String 作者名称
	public String imgUrl;// String 专辑封面下载地址
	public String pfCode;// varchar2(255) 交易编码 若平台提供专辑则跟专辑ID一致
	public int freeFlag;// Integer 0收费/1免费
	/**
	 * Declared as Object, so any object can be assigned here; code that reads it must check its
	 * runtime type before casting to a number.
	 */
	public Object type;// Long 1.资源上传；2.爆款制作
	public long time;// 时间戳

	/**
	 * Holds the list passed to setPages; it stays null until set, and no getter creates a default
	 * list.
	 */
	public List<PageBean> pages;

	public String getArtistCode() {
		return artistCode;
	}

	public String getArtistName() {
		return artistName;
	}

	public String getCode() {
		return code;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getName() {
		return name;
	}

	public List<PageBean> getPages() {
		return pages;
	}

	public String getPfCode() {
		return pfCode;
	}

	public long getTime() {
		return time;
	}

	public Object getType() {
		return type;
	}

	public void setArtistCode(String artistCode) {
		this.artistCode = artistCode;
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

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPages(List<PageBean> pages) {
		this.pages = pages;
	}

	public void setPfCode(String pfCode) {
		this.pfCode = pfCode;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setType(Object type) {
		this.type = type;
	}

}
