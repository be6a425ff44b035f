/*
 * Describes a change to a user's times for an activity and project: the times value and an addType
 * integer. The accessors read and assign the public fields directly.
 */
package com.dr.iptv.msg.req.act;

public class TimesUpdateRequest {
	public String actCode;
	public String userId;
	public String project;
	public int times;
	/**
	 * addType defaults to 0 when unset.
	 */
	public int addType;

	public String getActCode() {
		return actCode;
	}

	public int getAddType() {
		return addType;
	}

	public String getProject() {
		return project;
	}

	public int getTimes() {
		return times;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setAddType(int addType) {
		this.addType = addType;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
