/*
 * Queries winner information for an activity by stream number, activity code and user, narrowed by
 * prize type and send flag, with a count of entries. The accessors directly read and assign the
 * public fields.
 */
package com.dr.iptv.msg.req.act;

public class WinInfoCoinGetRequest {
	public String streamNo;
	public String actCode;
	public String userId;
	public int prizeType;
	public int sendFlag;
	/**
	 * count starts at 5, while prizeType and sendFlag have no initialiser and so start at 0.
	 */
	public int count = 5;

	public String getActCode() {
		return actCode;
	}

	public int getCount() {
		return count;
	}

	public int getPrizeType() {
		return prizeType;
	}

	public int getSendFlag() {
		return sendFlag;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPrizeType(int prizeType) {
		this.prizeType = prizeType;
	}

	public void setSendFlag(int sendFlag) {
		this.sendFlag = sendFlag;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
