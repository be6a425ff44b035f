/*
 * Response reporting leftCoins, the remaining balance, and totalCoins, the accumulated total; the
 * two are set independently, so nothing here ensures leftCoins stays at or below totalCoins.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class CoinAddResponse extends Response{
	
	/**
	 * 剩余金币
	 */
	public int leftCoins;

	/**
	 * 累计金币
	 */
	public int totalCoins;

	public CoinAddResponse() {
		super();
	}
	
	public int getLeftCoins() {
		return leftCoins;
	}

	public int getTotalCoins() {
		return totalCoins;
	}

	public void setLeftCoins(int leftCoins) {
		this.leftCoins = leftCoins;
	}

	public void setTotalCoins(int totalCoins) {
		this.totalCoins = totalCoins;
	}

	public CoinAddResponse(int code, String message) {
		super(code, message);
	}

	public CoinAddResponse(String detail, int code, String message) {
		super(detail, code, message);
	}
}
