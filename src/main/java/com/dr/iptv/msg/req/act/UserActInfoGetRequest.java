/*
 * Queries a user's activity information by activity code, user id and integer order number, and
 * the accessors only pass the public field values through.
 */
package com.dr.iptv.msg.req.act;

public class UserActInfoGetRequest {
	public String actCode;
	public int orderNum;
	public String userId;

	public String getActCode() {
		return actCode;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
