/*
 * Response returning storeNum, the count in the favourites list, and logoutFlag; both are ints, so
 * a reply built by the code and message constructors reports 0 for each.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class UserResMergeResponse extends Response {

	/**
	 * 收藏列表中的数量
	 */
	public int storeNum;

	/**
	 * 0:非唯一设备登陆 1：唯一设备登陆
	 */
	public int logoutFlag;
	
	public UserResMergeResponse() {
		super();
	}

	public int getLogoutFlag() {
		return logoutFlag;
	}

	public int getStoreNum() {
		return storeNum;
	}

	/**
	 * logoutFlag is stored unchecked, so values other than the documented 0 and 1 pass through.
	 */
	public void setLogoutFlag(int logoutFlag) {
		this.logoutFlag = logoutFlag;
	}

	public void setStoreNum(int storeNum) {
		this.storeNum = storeNum;
	}

	public UserResMergeResponse(String detail, int code, String message) {
		super(detail, code, message);
	}

	public UserResMergeResponse(int code, String message) {
		super(code, message);
	}
}
