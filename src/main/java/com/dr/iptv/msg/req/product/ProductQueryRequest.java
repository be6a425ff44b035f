/*
 * Holds two strings, productCode and streamNo, as public fields with getters and setters that only
 * read or assign them.
 */
package com.dr.iptv.msg.req.product;

public class ProductQueryRequest {
	public String productCode;
	public String streamNo;

	public String getProductCode() {
		return productCode;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
}
