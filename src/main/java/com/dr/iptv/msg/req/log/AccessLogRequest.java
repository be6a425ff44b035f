/*
 * Collects the twenty string values of an access log record, among them access, area, node, stb
 * and user identifiers, a date-time, a program ID and three extra slots. Every value is a String
 * stored as given, so even the date and time travel as text in whatever form the caller supplies.
 * Fields are public and each has a getter and setter that neither check nor convert anything.
 */
package com.dr.iptv.msg.req.log;

public class AccessLogRequest {
	public String accessId;
	public String accessPath;
	public String areaCode;
	public String commonValue;
	/**
	 * Kept as text, so no format or time zone is enforced here; whoever writes and reads it must
	 * agree on one.
	 */
	public String dateTime;
	public String entryId;
	public String nodeCode;
	public String project;
	public String protalIp;
	public String stbId;
	public String stbName;
	public String stbType;
	public String stbVersion;
	public String streamNo;
	/**
	 * Held apart from userId, so one record may carry both values.
	 */
	public String userCardId;
	public String userId;
	//节目ID
	public String pId;
	
	/**
	 * Three free slots with no fixed meaning in this class; what goes in them is left to callers.
	 */
	public String extra1;
	public String extra2;
	public String extra3;
	
	public String getAccessId() {
		return accessId;
	}
	public String getAccessPath() {
		return accessPath;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public String getCommonValue() {
		return commonValue;
	}
	public String getDateTime() {
		return dateTime;
	}
	public String getEntryId() {
		return entryId;
	}
	public String getExtra1() {
		return extra1;
	}
	public String getExtra2() {
		return extra2;
	}
	public String getExtra3() {
		return extra3;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public String getProject() {
		return project;
	}
	public String getProtalIp() {
		return protalIp;
	}
	public String getStbId() {
		return stbId;
	}
	public String getStbName() {
		return stbName;
	}
	public String getStbType() {
		return stbType;
	}
	public String getStbVersion() {
		return stbVersion;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserCardId() {
		return userCardId;
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * Accessors for pId are named getpId and setpId, lowercase after get and set, so JavaBean
	 * introspection derives the property name pId from them.
	 */
	public String getpId() {
		return pId;
	}
	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}
	public void setAccessPath(String accessPath) {
		this.accessPath = accessPath;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public void setCommonValue(String commonValue) {
		this.commonValue = commonValue;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public void setEntryId(String entryId) {
		this.entryId = entryId;
	}
	public void setExtra1(String extra1) {
		this.extra1 = extra1;
	}
	public void setExtra2(String extra2) {
		this.extra2 = extra2;
	}
	public void setExtra3(String extra3) {
		this.extra3 = extra3;
	}
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setProtalIp(String protalIp) {
		this.protalIp = protalIp;
	}
	public void setStbId(String stbId) {
		this.stbId = stbId;
	}
	public void setStbName(String stbName) {
		this.stbName = stbName;
	}
	public void setStbType(String stbType) {
		this.stbType = stbType;
	}
	public void setStbVersion(String stbVersion) {
		this.stbVersion = stbVersion;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserCardId(String userCardId) {
		this.userCardId = userCardId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setpId(String pId) {
		this.pId = pId;
	}
	
}
