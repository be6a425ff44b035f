/*
 * Describes one sales entry: identifiers, a product code, a date range, a numeric sales value and
 * two counts. Everything is public, mirrored by plain accessors and never checked. The dates are
 * raw strings, so nothing here checks that beginDate comes before endDate.
 */
package com.dr.iptv.msg.vo;

public class SalesInfoVo {
	public int allowTimes ;
	public String beginDate ;
	public String des ;
	public String endDate ;
	public String optTime ;
	public String productCode;
	/**
	 * A float keeps about seven significant digits, so 0.1f is stored as roughly 0.100000001, and
	 * sums of many sales values drift from the exact decimal result.
	 */
	public float sales ;
	public String salesCode;
	public int salesDay ;
	public String salesId ;
	public int getAllowTimes() {
		return allowTimes;
	}
	public String getBeginDate() {
		return beginDate;
	}
	public String getDes() {
		return des;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getOptTime() {
		return optTime;
	}
	public String getProductCode() {
		return productCode;
	}
	public float getSales() {
		return sales;
	}
	public String getSalesCode() {
		return salesCode;
	}
	public int getSalesDay() {
		return salesDay;
	}
	public String getSalesId() {
		return salesId;
	}
	public void setAllowTimes(int allowTimes) {
		this.allowTimes = allowTimes;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setOptTime(String optTime) {
		this.optTime = optTime;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setSales(float sales) {
		this.sales = sales;
	}
	public void setSalesCode(String salesCode) {
		this.salesCode = salesCode;
	}
	public void setSalesDay(int salesDay) {
		this.salesDay = salesDay;
	}
	public void setSalesId(String salesId) {
		this.salesId = salesId;
	}
	
	
}
