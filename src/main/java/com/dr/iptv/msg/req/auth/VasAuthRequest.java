/*
 * Holds the product code, resource code and user ID of a Vas authorization request; unlike
 * ProductAuthRequest it has a resource code and no stream number.
 */
package com.dr.iptv.msg.req.auth;

public class VasAuthRequest {
	public String productCode;
	public String resCode;
	/**
	 * All three fields stay null until set.
	 */
	public String userId;
	public String getProductCode() {
		return productCode;
	}
	public String getResCode() {
		return resCode;
	}
	public String getUserId() {
		return userId;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setResCode(String resCode) {
		this.resCode = resCode;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
