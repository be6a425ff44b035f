/*
 * Holds a product order's inputs as public fields, with accessors that copy values in and out
 * without validation.
 */
package com.dr.iptv.msg.req.order;

public class ProductOrderGWRequest {
	public String userId;
	public String productCode;
	public String streamNo;
	/**
	 * Starts at 3 instead of Java's 0, so a caller that never calls setSourceType still carries 3;
	 * any setter call overwrites it.
	 */
	public int sourceType = 3;
	/**
	 * Plain int with no initialiser, so an unset saleDay stays 0.
	 */
	public int saleDay;
	public String project;
	public String getProductCode() {
		return productCode;
	}
	public String getProject() {
		return project;
	}
	public int getSaleDay() {
		return saleDay;
	}
	public int getSourceType() {
		return sourceType;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setSaleDay(int saleDay) {
		this.saleDay = saleDay;
	}
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
