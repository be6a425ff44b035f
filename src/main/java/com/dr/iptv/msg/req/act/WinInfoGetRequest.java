/*
 * Identifies the user, activity code and project for a winner information lookup, as three public
 * Strings with plain getters and setters.
 */
package com.dr.iptv.msg.req.act;

public class WinInfoGetRequest {
	public String userId;
	public String actCode;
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
