/*
 * Builds an error report holding carrier, region, project, version, device ID, error type, error
 * location and description, either all at once through the eight-argument constructor or field by
 * field through the no-argument one and the setters. The stream number and the three extra fields
 * are set by neither constructor and stay null until assigned. All fields are public strings, and
 * the accessors neither check nor convert them.
 */
package com.dr.iptv.msg.req.log;

public class ErrorRequest {
	//运营商编码
    public String  carrier;
    //大区域编码
    public String  region;
    //项目索引
    public String  project;
    //版本号
    public String  version;
    //设备ID
    public String  deviceId;
    //错误类型
    public String  errorType;
    //错误定位
    public String  errorLocation;
    //描述
    public String  desc;
    //媒资流水号
    public String  streamNo;
    //扩展字段1
    public String  extra1;
    //扩展字段2
    public String  extra2;
    //扩展字段3
    public String  extra3;
	
    /**
     * Leaves every field null, so callers using it fill values through setters or the public
     * fields.
     */
    public ErrorRequest(){
    	
    }
    
	/**
	 * Arguments are eight positional strings of one type, so swapping two, such as errorType and
	 * errorLocation, still compiles and files each value under the wrong field.
	 */
	public ErrorRequest(String carrier, String region, String project,
			String version, String deviceId, String errorType,
			String errorLocation, String desc) {
		super();
		this.carrier = carrier;
		this.region = region;
		this.project = project;
		this.version = version;
		this.deviceId = deviceId;
		this.errorType = errorType;
		this.errorLocation = errorLocation;
		this.desc = desc;
	}
	
	
	public String getCarrier() {
		return carrier;
	}
	public String getDesc() {
		return desc;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getErrorLocation() {
		return errorLocation;
	}
	public String getErrorType() {
		return errorType;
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
	public String getProject() {
		return project;
	}
	public String getRegion() {
		return region;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getVersion() {
		return version;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setErrorLocation(String errorLocation) {
		this.errorLocation = errorLocation;
	}
	public void setErrorType(String errorType) {
		this.errorType = errorType;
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
	public void setProject(String project) {
		this.project = project;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setVersion(String version) {
		this.version = version;
	}
    
}
