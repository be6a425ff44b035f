/*
 * Gathers twelve inputs as public fields: eleven strings and one int. Each has a getter and a
 * setter that only read or assign it, so code using the field directly and code using the
 * accessors see the same value. No field has an initialiser, so every string starts null and
 * sourceType starts at 0.
 */
package com.dr.iptv.msg.req.order;

public class ProductOrderRequest {
	public String userId;
	public String resCode;
	public String productCode;
	public String streamNo;
	public String userToken;
	public String custId;
	public String stbNo;
	public String saleCode;
	/**
	 * No default is set here, unlike ProductOrderGWRequest's 3, so leaving out setSourceType
	 * leaves 0.
	 */
	public int sourceType;
	public String cityCode;
	public String contentCode;
	public String mobile;

	public String getCityCode() {
		return cityCode;
	}
	public String getContentCode() {
		return contentCode;
	}
	public String getCustId() {
		return custId;
	}
	public String getMobile() {
		return mobile;
	}
	public String getProductCode() {
		return productCode;
	}
	public String getResCode() {
		return resCode;
	}
	public String getSaleCode() {
		return saleCode;
	}
	public int getSourceType() {
		return sourceType;
	}
	public String getStbNo() {
		return stbNo;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserToken() {
		return userToken;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public void setContentCode(String contentCode) {
		this.contentCode = contentCode;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setResCode(String resCode) {
		this.resCode = resCode;
	}
	public void setSaleCode(String saleCode) {
		this.saleCode = saleCode;
	}
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}
	public void setStbNo(String stbNo) {
		this.stbNo = stbNo;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserToken(String userToken) {
		// Assigns the token as given, with no trimming, so a null or blank token is stored as is.
		this.userToken = userToken;
	}
	
}
