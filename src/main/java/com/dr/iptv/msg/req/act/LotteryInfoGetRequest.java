/*
 * Selects lottery information by user, activity code and project, with an integer order status.
 * The fields are public and the accessors only return or assign them.
 */
package com.dr.iptv.msg.req.act;

public class LotteryInfoGetRequest {
	public String userId;
	public String actCode;
	public String project;
	/**
	 * Reads as 0 unless set.
	 */
	public int orderStatus;

	public String getActCode() {
		return actCode;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getProject() {
		return project;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
