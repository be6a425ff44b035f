/*
 * Holds paging values, a resType int, a nodeCode string and a musicType array as public fields
 * with pass-through accessors.
 */
package com.dr.iptv.msg.req.res;

public class LatelyResListRequest {
	public int cur = 1;// 当前页
	public int pageSize = 10;// 每页大小
	/**
	 * No initialiser, so an unset resType is 0.
	 */
	public int resType;
	public String nodeCode;
	/**
	 * The array is kept by reference, not copied, so later edits by the caller are visible through
	 * getMusicType.
	 */
	public String[] musicType;

	public int getCur() {
		return cur;
	}

	public String[] getMusicType() {
		return musicType;
	}

	public String getNodeCode() {
		return nodeCode;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getResType() {
		return resType;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public void setMusicType(String[] musicType) {
		this.musicType = musicType;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}
}
