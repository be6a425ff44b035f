/*
 * Holds four inputs as public fields, three strings and an int count, with getters and setters
 * that only read or assign them.
 */
package com.dr.iptv.msg.req.page;

public class ElementRdmRequest {
	public String streamNo;
	public String partType;
	/**
	 * No initialiser and no range check, so an unset count is 0 and a negative count is kept as
	 * given.
	 */
	public int count;
	public String code;
	
	public String getCode() {
		return code;
	}
	
	public int getCount() {
		return count;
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
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public void setPartType(String partType) {
		this.partType = partType;
	}
	
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
}
