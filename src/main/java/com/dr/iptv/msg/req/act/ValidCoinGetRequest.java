/*
 * Holds the stream number, user, activity code and two coin figures, watchCoin and maxCoin, for a
 * valid-coin query. The class relates neither figure to the other, and the setters take any int.
 */
package com.dr.iptv.msg.req.act;

public class ValidCoinGetRequest {
	public String streamNo;
	public String userId;
	public String actCode;
	public int watchCoin;
	/**
	 * Both coin fields read as 0 when not set.
	 */
	public int maxCoin;

	public String getActCode() {
		return actCode;
	}

	public int getMaxCoin() {
		return maxCoin;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public int getWatchCoin() {
		return watchCoin;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setMaxCoin(int maxCoin) {
		this.maxCoin = maxCoin;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWatchCoin(int watchCoin) {
		this.watchCoin = watchCoin;
	}
}
