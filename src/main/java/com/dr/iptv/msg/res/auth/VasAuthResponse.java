/*
 * Response for a VAS authorization call, carrying content id, host, product code and name, and an
 * integer result that is separate from the inherited code field.
 */
package com.dr.iptv.msg.res.auth;

import com.dr.iptv.msg.res.base.Response;

public class VasAuthResponse extends Response {

	public String contentId;
	
    public String host;
    
    public String productCode;
    
    public String productName;
    
    /**
     * This is distinct from the inherited code, so isSuccess() does not look at it and callers
     * must read this field themselves.
     */
    public int result;

	public VasAuthResponse() {
	}
	
	public String getContentId() {
		return contentId;
	}

	public String getHost() {
		return host;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductName() {
		return productName;
	}

	public int getResult() {
		return result;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public VasAuthResponse(int code, String text) {
		super(code, text);
	}
}
