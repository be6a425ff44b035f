/*
 * Response reporting validCoin, the valid coin count, as a plain int that stays 0 unless
 * setValidCoin is called.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class ValidCoinGetResponse extends Response{
	
	/**
	 * 有效金币
	 */
	public int validCoin;

	public ValidCoinGetResponse() {
		super();
	}
	
	public int getValidCoin() {
		return validCoin;
	}

	public void setValidCoin(int validCoin) {
		this.validCoin = validCoin;
	}

	public ValidCoinGetResponse(int code, String message) {
		super(code, message);
	}
}
