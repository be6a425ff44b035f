/*
 * Holds the inputs of a product cancellation as public fields. Matching getters and setters copy
 * values in and out with no checking.
 */
package com.dr.iptv.msg.req.order;

public class ProductCancleRequest {
	public String userId;
	/**
	 * This is a primitive int with no initialiser, so an unset sourceType reads as 0 rather than
	 * null, unlike the default of 3 in ProductOrderGWRequest.
	 */
	public int sourceType;
	public String productCode;
	public String streamNo;
	public String project;

	public String getProductCode() {
		return productCode;
	}

	public String getProject() {
		return project;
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
