/*
 * Carries one userId with an int coin total and a long sort value, exposed both as public fields
 * and through plain accessors; the numbers default to 0.
 */
package com.dr.iptv.msg.vo;

public class RichUserVo {
	public long  sort ;
	public int totalCoins ;
	public String userId ;
	
	public long getSort() {
		return sort;
	}
	public int getTotalCoins() {
		return totalCoins;
	}
	public String getUserId() {
		return userId;
	}
	public void setSort(long sort) {
		this.sort = sort;
	}
	public void setTotalCoins(int totalCoins) {
		this.totalCoins = totalCoins;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
	
}
