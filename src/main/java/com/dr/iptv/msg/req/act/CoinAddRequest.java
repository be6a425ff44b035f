/*
 * Describes adding coins to a user within an activity: activity code, stream number, user id, coin
 * amount and a times flag, exposed as public fields with plain accessors.
 */
package com.dr.iptv.msg.req.act;

public class CoinAddRequest {
	public String actCode;
	public String streamNo;
	public String userId;
	public int coins;
	/**
	 * Initialised to 0, the same value an unset int would have.
	 */
	public int timesFlag = 0;

	public String getActCode() {
		return actCode;
	}

	public int getCoins() {
		return coins;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public int getTimesFlag() {
		return timesFlag;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setTimesFlag(int timesFlag) {
		this.timesFlag = timesFlag;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
