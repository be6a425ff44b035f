/*
 * Holds eight public fields, seven strings and one Integer, each with a getter and a setter that
 * only read or assign it.
 */
package com.dr.iptv.msg.req.page;

public class InitPageRequest {
	public String userId;
	public String nodeCode;
	public String streamNo;
	public String area;// 地区
	public String accessId;
	/**
	 * Boxed Integer, so it starts null rather than 0, and unboxing it before any setOrderStatus
	 * call throws NullPointerException.
	 */
	public Integer orderStatus;
	public String province;
	public String project;
	
	public String getAccessId() {
		return accessId;
	}
	public String getArea() {
		return area;
	}
	
	public String getNodeCode() {
		return nodeCode;
	}
	public Integer getOrderStatus() {
		return orderStatus;
	}
	public String getProject() {
		return project;
	}
	public String getProvince() {
		return province;
	}
	public String getStreamNo() {
		return streamNo;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}
	public void setArea(String area) {
		this.area = area;
	}
	
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	/**
	 * Accepts null, which puts the field back into its unset state.
	 */
	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
