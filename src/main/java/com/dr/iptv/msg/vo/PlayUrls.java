/*
 * Holds three playback addresses named hd, sd and sk, each a public string with a plain getter and
 * setter.
 */
package com.dr.iptv.msg.vo;

/**
 * 播放地址
 */
public class PlayUrls {

	public String hd;
	public String sd;
	public String sk;

	public String getHd() {
		return hd;
	}

	public String getSd() {
		return sd;
	}

	public String getSk() {
		return sk;
	}

	public void setHd(String hd) {
		this.hd = hd;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}

	public void setSk(String sk) {
		this.sk = sk;
	}

}
