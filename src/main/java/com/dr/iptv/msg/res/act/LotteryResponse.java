/*
 * Response for a lottery draw, reporting remaining draws and coins, the prize level and name, a
 * win record id and a status code.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class LotteryResponse extends Response{
	
	/**
	 * 剩余次数
	 */
	public int leftTimes;

	/**
	 * 剩余金币
	 */
	public int leftCoins;

	/**
	 * 奖品等级
	 */
	public int prizeLevel;
	
	/**
	 * 奖品名称
	 */
	public String prizeName;
	
	/**
	 * 中奖记录id
	 */
	public String recId;
	
	/**
	 * 状态
	 */
	public int status;

	public LotteryResponse() {
		super();
	}
	
	public int getLeftCoins() {
		return leftCoins;
	}

	public int getLeftTimes() {
		return leftTimes;
	}

	public int getPrizeLevel() {
		return prizeLevel;
	}
	
	public String getPrizeName() {
		return prizeName;
	}

	public String getRecId() {
		return recId;
	}

	public int getStatus() {
		return status;
	}

	public void setLeftCoins(int leftCoins) {
		this.leftCoins = leftCoins;
	}

	public void setLeftTimes(int leftTimes) {
		this.leftTimes = leftTimes;
	}

	/**
	 * prizeLevel is a plain int not tied to prizeName, so both must be set for the pair to
	 * describe the same prize.
	 */
	public void setPrizeLevel(int prizeLevel) {
		this.prizeLevel = prizeLevel;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	/**
	 * status is stored as given; when built from only code and message, every int field reads 0
	 * and both strings are null.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public LotteryResponse(int code, String message) {
		super(code, message);
	}

	public LotteryResponse(String detail, int code, String message) {
		super(detail, code, message);
	}
	
	
}
