/*
 * Holds a product status as five values, right, order, month, validDate and continueType, each a
 * public field with a plain getter and setter.
 */
package com.dr.iptv.msg.vo;

public class ProStatus {
	public int right;
	public int order;
	public int month;
	/**
	 * Kept as a String, so no date format is enforced when it is set.
	 */
	public String validDate;
	public int continueType;

	public int getContinueType() {
		return continueType;
	}

	public int getMonth() {
		return month;
	}

	public int getOrder() {
		return order;
	}

	public int getRight() {
		return right;
	}

	public String getValidDate() {
		return validDate;
	}

	public void setContinueType(int continueType) {
		this.continueType = continueType;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setRight(int right) {
		this.right = right;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

}
