/*
 * Carries one user's account, device, location, membership and session details as public fields
 * with plain getters and setters; nothing is computed, checked or normalized. Most values are
 * strings, so identifiers, addresses and flags keep whatever text the caller supplied. The int
 * fields start at 0 and vipEndTime starts at null. The class defines no toString, equals or
 * hashCode, so logging an instance prints only its class name and hash code, and two users with
 * the same values are not equal.
 */
package com.dr.iptv.msg.vo;

public class UserVo {
	public String account;
	public String address;
	public int blackFlag;
	public String branchNo;
	public int carrier;
	public String cityCode;
	public String cityName;
	public String custId;
	public String headImg;
	public String ip;
	/**
	 * This is a string, not a boolean, so getIsOrder() returns text. Checks must compare it with
	 * equals against the expected value, and it is null if never set.
	 */
	public String isOrder;
	public String item;
	/**
	 * macAddr and ip are stored unparsed, so their format is whatever the caller supplied; nothing
	 * here checks or normalizes their case.
	 */
	public String macAddr;
	public String memberId;
	public String msUserId;
	public String nickName;
	/**
	 * platform, carrier, resolution and blackFlag are ints with no range checks. Since 0 is both
	 * the default and a storable value, unset and zero look the same.
	 */
	public int platform;
	public String province;
	public String provinceName;
	public String pserialNumber;
	public String region;
	public int resolution;
	public String stbNo;
	public String stbType;
	public String userId;
	public String userName;
	/**
	 * The token is returned unchanged by getUserToken() and can also be written through the public
	 * field, so any code holding the instance can read or replace it.
	 */
	public String userToken;
	/**
	 * This is a Long, null until set. Comparing it with a primitive, as in getVipEndTime() > now,
	 * unboxes it and throws NullPointerException when it is null.
	 */
	public Long vipEndTime;
	public String vipId;
	public String vipName;
	public String getAccount() {
		return account;
	}
	public String getAddress() {
		return address;
	}
	public int getBlackFlag() {
		return blackFlag;
	}
	public String getBranchNo() {
		return branchNo;
	}
	public int getCarrier() {
		return carrier;
	}
	public String getCityCode() {
		return cityCode;
	}
	public String getCityName() {
		return cityName;
	}
	public String getCustId() {
		return custId;
	}
	public String getHeadImg() {
		return headImg;
	}
	public String getIp() {
		return ip;
	}
	public String getIsOrder() {
		return isOrder;
	}
	public String getItem() {
		return item;
	}
	public String getMacAddr() {
		return macAddr;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getMsUserId() {
		return msUserId;
	}
	public String getNickName() {
		return nickName;
	}
	public int getPlatform() {
		return platform;
	}
	public String getProvince() {
		return province;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public String getPserialNumber() {
		return pserialNumber;
	}
	public String getRegion() {
		return region;
	}
	public int getResolution() {
		return resolution;
	}
	public String getStbNo() {
		return stbNo;
	}
	public String getStbType() {
		return stbType;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserToken() {
		return userToken;
	}
	public Long getVipEndTime() {
		return vipEndTime;
	}
	public String getVipId() {
		return vipId;
	}
	public String getVipName() {
		return vipName;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBlackFlag(int blackFlag) {
		this.blackFlag = blackFlag;
	}
	public void setBranchNo(String branchNo) {
		this.branchNo = branchNo;
	}
	public void setCarrier(int carrier) {
		this.carrier = carrier;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setIsOrder(String isOrder) {
		this.isOrder = isOrder;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMsUserId(String msUserId) {
		this.msUserId = msUserId;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPlatform(int platform) {
		this.platform = platform;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public void setPserialNumber(String pserialNumber) {
		this.pserialNumber = pserialNumber;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setResolution(int resolution) {
		this.resolution = resolution;
	}
	public void setStbNo(String stbNo) {
		this.stbNo = stbNo;
	}
	public void setStbType(String stbType) {
		this.stbType = stbType;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	public void setVipEndTime(Long vipEndTime) {
		this.vipEndTime = vipEndTime;
	}
	public void setVipId(String vipId) {
		this.vipId = vipId;
	}
	public void setVipName(String vipName) {
		this.vipName = vipName;
	}
	
	
	
	
}
