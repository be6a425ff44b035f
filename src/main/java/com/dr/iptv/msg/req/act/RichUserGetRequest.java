/*
 * Holds stream number, activity code and a result count for a rich-user query, as public fields
 * with direct accessors.
 */
package com.dr.iptv.msg.req.act;

public class RichUserGetRequest {
	public String streamNo;
	public String actCode;
	/**
	 * count defaults to 10 when the caller does not set it, and setCount accepts any int,
	 * including 0 or a negative value.
	 */
	public int count = 10;

	public String getActCode() {
		return actCode;
	}

	public int getCount() {
		return count;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

}
