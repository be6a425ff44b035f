/*
 * Bundles the identifiers for a user and member resource merge with stream number, node, project
 * and item strings. All six fields are Strings that stay null until assigned, and the accessors
 * get and set them directly without validation.
 */
package com.dr.iptv.msg.req;

public class UserResMergeRequest {
	public String userId;
	/**
	 * memberId is held separately from userId, and nothing in this class relates or compares the
	 * two.
	 */
	public String memberId;
	public String streamNo;
	public String nodeCode;
	public String project;
	public String item;

	public String getItem() {
		return item;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getNodeCode() {
		return nodeCode;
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

	public void setItem(String item) {
		this.item = item;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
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
