/*
 * Requests prize information for an activity by stream number and activity code, with an integer
 * prize type. The accessors directly read and write the public fields.
 */
package com.dr.iptv.msg.req.act;

public class PrizeInfoRequest {

	/***
	 * 流水号
	 */
	public String streamNo;
	/***
	 * 活动堂号 和业务平台相应
	 */
	public String actCode;

	/**
	 * prizeType is 0 unless a setter or a direct assignment changes it.
	 */
	public int prizeType;

	public PrizeInfoRequest() {
		super();
	}

	public String getActCode() {
		return actCode;
	}

	public int getPrizeType() {
		return prizeType;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setPrizeType(int prizeType) {
		this.prizeType = prizeType;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
}
