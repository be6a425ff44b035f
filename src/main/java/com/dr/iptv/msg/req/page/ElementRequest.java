/*
 * Holds a query's strings plus two paging fields as public fields with pass-through accessors. The
 * paging fields get their defaults at construction.
 */
package com.dr.iptv.msg.req.page;

public class ElementRequest {
	public String streamNo;
	public String partType;
	/**
	 * Defaults to 0 here, while ArtistResListRequest and LatelyResListRequest start cur at 1.
	 */
	public int cur=0;
	/**
	 * Defaults to 10; setPageSize accepts any int, including 0 or negatives.
	 */
	public int pageSize=10;
	public String code;

	public String getCode() {
		return code;
	}

	public int getCur() {
		return cur;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getPartType() {
		return partType;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
}
