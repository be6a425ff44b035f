/*
 * Describes one prize tier: its level, name, coin cost, and the total and remaining number of
 * awards, each with a plain getter and setter.
 */
package com.dr.iptv.msg.vo;

public class PrizeVo {

	public int prizeLevel;// 奖项等级
	public String prizeName;// 奖项名
	public int useCoin;// 消耗钻石
	public int totalNum;// 总奖励数
	/**
	 * Set separately from totalNum; nothing here keeps leftNum between zero and totalNum.
	 */
	public int leftNum;// 剩余奖励数

	public int getLeftNum() {
		return leftNum;
	}

	public int getPrizeLevel() {
		return prizeLevel;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getUseCoin() {
		return useCoin;
	}

	public void setLeftNum(int leftNum) {
		this.leftNum = leftNum;
	}

	public void setPrizeLevel(int prizeLevel) {
		this.prizeLevel = prizeLevel;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setUseCoin(int useCoin) {
		this.useCoin = useCoin;
	}

}
