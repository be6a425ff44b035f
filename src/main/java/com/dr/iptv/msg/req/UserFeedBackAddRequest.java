/*
 * Carries a user feedback submission: the user, the problem and user-type codes, and node, project
 * and item strings. The fields are public, so callers may set them directly or through the
 * setters, which assign without checks.
 */
package com.dr.iptv.msg.req;

public class UserFeedBackAddRequest {
	public String userId;
	/**
	 * Unset int fields such as problemId and userType read as 0.
	 */
	public int problemId;
	public int userType;
	public String nodeCode;
	public String project;
	public String item;

	public String getItem() {
		return item;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public int getProblemId() {
		return problemId;
	}

	public String getProject() {
		return project;
	}

	public String getUserId() {
		return userId;
	}

	public int getUserType() {
		return userType;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

}
