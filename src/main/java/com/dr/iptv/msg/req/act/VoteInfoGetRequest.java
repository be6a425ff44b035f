/*
 * Requests a page of vote information for an activity by stream number and activity code, with
 * public fields and direct accessors.
 */
package com.dr.iptv.msg.req.act;

public class VoteInfoGetRequest {
	public String streamNo;
	public String actCode;
	/**
	 * Paging defaults: cur starts at 0 and pageSize at 6, so an untouched request asks for cur 0
	 * with 6 entries.
	 */
	public int cur = 0;
	public int pageSize = 6;

	public String getActCode() {
		return actCode;
	}

	public int getCur() {
		return cur;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

}
