/*
 * Identifies which user, activity and project a first-flag query concerns, through three public
 * String fields with getters and setters that read and assign them directly.
 */
package com.dr.iptv.msg.req.act;

public class FirstFlagRequest {
	public String actCode;
	public String userId;
	public String project;

	public String getActCode() {
		return actCode;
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

	public void setProject(String project) {
		this.project = project;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
