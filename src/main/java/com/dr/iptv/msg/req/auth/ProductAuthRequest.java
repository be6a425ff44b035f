/*
 * Holds the product code, stream number and user ID of a product authorization request, as public
 * fields with pass-through accessors.
 */
package com.dr.iptv.msg.req.auth;

public class ProductAuthRequest {
	public String productCode;
	public String streamNo;
	/**
	 * Null until set; nothing fills it from configuration.
	 */
	public String userId;
	public String getProductCode() {
		return productCode;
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
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
