/*
 * Response for a customer bind query that returns cardNo, mobilePhone, name and stbNo as plain
 * strings beside the inherited code and text.
 */
package com.dr.iptv.msg.res.bind;

import com.dr.iptv.msg.res.base.Response;

public class CustomerBindQueryResponse extends Response {

	public String cardNo;
	
    public String mobilePhone;
    
    public String name;
    
    public String stbNo;

	/**
	 * An empty instance leaves code at 0, which isSuccess() treats as failure until setCode is
	 * called.
	 */
	public CustomerBindQueryResponse() {
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getName() {
		return name;
	}

	public String getStbNo() {
		return stbNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStbNo(String stbNo) {
		this.stbNo = stbNo;
	}

	public CustomerBindQueryResponse(int code, String text) {
		super(code, text);
	}
}
