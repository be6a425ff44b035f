/*
 * Carries one lottery draw request, whose fields are documented inline, plus an undocumented
 * project string. The accessors read and assign the public fields with no checks.
 */
package com.dr.iptv.msg.req.act;

public class LotteryRequest {

	/***
	 * 活动堂号 和业务平台相关
	 */
	public String actCode;
	/***
	 * 流水号
	 */
	public String streamNo;
	/***
	 * 用户编号
	 */
	public String userId;
	/***
	 * 抽奖等级
	 */
	public int level;
	/***
	 * 支付状态
	 */
	public int orderStatus;

	public String project;

	/**
	 * Explicit no-argument constructor that only calls Object's. Declaring it keeps a public
	 * no-argument constructor available even if other constructors are added.
	 */
	public LotteryRequest() {
		super();
	}

	public String getActCode() {
		return actCode;
	}

	public int getLevel() {
		return level;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getProject() {
		return project;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
