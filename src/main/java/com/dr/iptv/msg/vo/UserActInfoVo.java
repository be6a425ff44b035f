/*
 * Holds one user's activity state: a time window, coin and remaining-count counters, an order
 * count, contact strings and a sort key. It has plain accessors and no checks, so counters keep
 * any value a caller sets, including negatives.
 */
package com.dr.iptv.msg.vo;

public class UserActInfoVo {
	public String beginTime ;
	public String endTime ;
	/**
	 * This is a string, not a boolean, and it starts as "false". Test it with equals: a new
	 * instance reads "false", but one set through setFirstFlag(null) reads null.
	 */
	public String firstFlag = "false" ;
	public boolean isNewUser ;
	public int leftCoins ;
	public int leftTimes ;
	public int orderNum ;
	
	public String qq ;
	public long sort  ;
	
	public String tel ;
	public int totalCoins ;
	
	public String getBeginTime() {
		return beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getFirstFlag() {
		return firstFlag;
	}
	/**
	 * The boolean getter is named getIsNewUser, not isNewUser, so JavaBeans naming sees a property
	 * called isNewUser.
	 */
	public boolean getIsNewUser() {
		return isNewUser;
	}
	public int getLeftCoins() {
		return leftCoins;
	}
	public int getLeftTimes() {
		return leftTimes;
	}
	public int getOrderNum() {
		return orderNum;
	}
	public String getQq() {
		return qq;
	}
	public long getSort() {
		return sort;
	}
	public String getTel() {
		return tel;
	}
	public int getTotalCoins() {
		return totalCoins;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setFirstFlag(String firstFlag) {
		this.firstFlag = firstFlag;
	}
	public void setIsNewUser(boolean isNewUser) {
		this.isNewUser = isNewUser;
	}
	public void setLeftCoins(int leftCoins) {
		this.leftCoins = leftCoins;
	}
	public void setLeftTimes(int leftTimes) {
		this.leftTimes = leftTimes;
	}
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public void setSort(long sort) {
		this.sort = sort;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTotalCoins(int totalCoins) {
		this.totalCoins = totalCoins;
	}
	
}
