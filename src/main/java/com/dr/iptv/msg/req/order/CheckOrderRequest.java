/*
 * Carries five string inputs, among them the odd-named resion, as public fields. Each field also
 * has a getter and a setter that only read or assign it, so a null or empty value passes through
 * unchanged.
 */
package com.dr.iptv.msg.req.order;

public class CheckOrderRequest {
	public String userId;
	public String orderNum;
	public String resion;
	public String streamNo;
	public String payType;
	
	public String getOrderNum() {
		return orderNum;
	}
	public String getPayType() {
		return payType;
	}
	public String getResion() {
		return resion;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public void setResion(String resion) {
		this.resion = resion;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
