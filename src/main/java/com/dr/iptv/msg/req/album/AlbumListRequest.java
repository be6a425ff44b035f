/*
 * Holds the inputs of an album list query as public fields, each paired with a getter and setter
 * that store and return values unchanged, with no checks or defaults.
 */
package com.dr.iptv.msg.req.album;

public class AlbumListRequest {
	/**
	 * Defaults to 0 by Java rules, unlike ListRequest and MediaResListRequest, which start at 1.
	 */
	public int cur;
	public String letter;
	public int pageSize;
	public String[] sect;
	public String streamNo;
	
	public int getCur() {
		return cur;
	}
	public String getLetter() {
		return letter;
	}
	public int getPageSize() {
		return pageSize;
	}
	public String[] getSect() {
		return sect;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public void setCur(int cur) {
		this.cur = cur;
	}
	public void setLetter(String letter) {
		this.letter = letter;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * Stores the caller's array itself, so later edits to that array show through here; null stays
	 * null.
	 */
	public void setSect(String[] sect) {
		this.sect = sect;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	
}
