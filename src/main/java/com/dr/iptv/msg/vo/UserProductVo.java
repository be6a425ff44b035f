/*
 * Records one product held by a user: several codes, a name, a price, start and end times as
 * strings, and int status and right flags. All are public with plain accessors.
 */
package com.dr.iptv.msg.vo;

public class UserProductVo {
	public String endTime ;
	public String ordProCode ;
	/**
	 * This is a float, so fractional amounts are approximate: 19.9f is stored as about 19.8999996.
	 */
	public float price ;
	public String proName ;
	public String productCode ;
	/**
	 * rightFlag and status are ints that default to 0, so an unset flag looks the same as one set
	 * to 0.
	 */
	public int rightFlag ;
	public String startTime ;
	public int status ;
	public String ttpProCode ;
	public String getEndTime() {
		return endTime;
	}
	public String getOrdProCode() {
		return ordProCode;
	}
	public float getPrice() {
		return price;
	}
	public String getProName() {
		return proName;
	}
	public String getProductCode() {
		return productCode;
	}
	public int getRightFlag() {
		return rightFlag;
	}
	public String getStartTime() {
		return startTime;
	}
	public int getStatus() {
		return status;
	}
	public String getTtpProCode() {
		return ttpProCode;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setOrdProCode(String ordProCode) {
		this.ordProCode = ordProCode;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	public void setProName(String proName) {
		this.proName = proName;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setRightFlag(int rightFlag) {
		this.rightFlag = rightFlag;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTtpProCode(String ttpProCode) {
		this.ttpProCode = ttpProCode;
	}
	
	

}
