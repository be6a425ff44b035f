/*
 * Describes a purchasable product: its code, price, alias, description, number of months and
 * renewal type, each with a getter and setter.
 */
package com.dr.iptv.msg.vo;

public class ProductVo {
	public String  productCode;//	String	产品编码	商品
	/**
	 * Per its comment the value is in fen, so 1990 stands for 19.90 yuan.
	 */
	public float price;//	Integer	价格(分)
	public String  alias;//	String	昵称
	public String  des;//	String	描述
	public int month;//	Integer	月数
	public int continueType;//	Integer	0续费，1非续费，2首次订购更名字段

	public String getAlias() {
		return alias;
	}

	public int getContinueType() {
		return continueType;
	}

	public String getDes() {
		return des;
	}

	public int getMonth() {
		return month;
	}

	public float getPrice() {
		return price;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setContinueType(int continueType) {
		this.continueType = continueType;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	/**
	 * Takes a boxed Float that is unboxed when it is assigned to the float field, so passing null
	 * throws NullPointerException.
	 */
	public void setPrice(Float price) {
		this.price = price;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}



}
