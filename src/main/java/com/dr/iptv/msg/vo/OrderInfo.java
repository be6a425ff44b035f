/*
 * Holds one order as eight String fields, set either one by one through setters or all at once
 * through the full constructor, with plain getters. No field is parsed or validated.
 */
package com.dr.iptv.msg.vo;

public class OrderInfo {
    public String orderId;
    public String spid;
    public String userId;
    public String customID;
    public String region;
    public String proCode;
    public String proName;
    /**
     * price is kept as text, so no numeric rounding happens here, and an invalid number is stored
     * without error.
     */
    public String price;
    
    /**
     * Leaves every field null until it is set through the setters or the public fields.
     */
    public OrderInfo() {
		
	}
    
    /**
     * All eight parameters are Strings assigned by position, so arguments passed in the wrong
     * order still compile and land in the wrong fields.
     */
    public OrderInfo(String orderId, String spid, String userId,
			String customID, String region, String proCode, String proName,
			String price) {
		super();
		this.orderId = orderId;
		this.spid = spid;
		this.userId = userId;
		this.customID = customID;
		this.region = region;
		this.proCode = proCode;
		this.proName = proName;
		this.price = price;
	}

	public String getCustomID() {
        return customID;
    }
    public String getOrderId() {
        return orderId;
    }
    public String getPrice() {
        return price;
    }
    public String getProCode() {
        return proCode;
    }
    public String getProName() {
        return proName;
    }
    public String getRegion() {
        return region;
    }
    public String getSpid() {
        return spid;
    }
    public String getUserId() {
        return userId;
    }
    public void setCustomID(String customID) {
        this.customID = customID;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setProCode(String proCode) {
        this.proCode = proCode;
    }
    public void setProName(String proName) {
        this.proName = proName;
    }
    public void setRegion(String region) {
        this.region = region;
    }
    public void setSpid(String spid) {
        this.spid = spid;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
