/*
 * Collects the inputs for an exchange within an activity: activity, stream and user identifiers, a
 * set of record ids, an order number, a level and a project. The accessors are plain field reads
 * and writes.
 */
package com.dr.iptv.msg.req.act;

public class ExchangeRequest {
	public String actCode;
	public String streamNo;
	public String userId;
	/**
	 * The setter stores the caller's array reference and the getter returns that same reference,
	 * so later changes to the array by either side are visible to the other; it stays null until
	 * set.
	 */
	public String[] recIds;
	public int orderNum;
	public int level;
	public String project;

	public String getActCode() {
		return actCode;
	}

	public int getLevel() {
		return level;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public String getProject() {
		return project;
	}

	public String[] getRecIds() {
		return recIds;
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

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setRecIds(String[] recIds) {
		this.recIds = recIds;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
