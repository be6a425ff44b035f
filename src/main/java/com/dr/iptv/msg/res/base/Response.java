/*
 * Base reply type that every response class here extends, holding a numeric code, a text message
 * and a stream number set by constructors or setters. The is... checks compare code against fixed
 * values, while isFirstCur and isHasMoreData return false unless a subclass overrides them, as the
 * paged list response does.
 */
package com.dr.iptv.msg.res.base;

public class Response<B> {

	public int code;

	public String text;

	public String streamNo;

	public int getCode() {
		return code;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getText() {
		return text;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Response() {
		super();
	}

	public Response(String streamNo) {
		super();
		this.streamNo = streamNo;
	}

	public Response(int code, String text) {
		super();
		this.code = code;
		this.text = text;
	}

	public Response(String streamNo, int code, String text) {
		super();
		this.streamNo = streamNo;
		this.code = code;
		this.text = text;
	}
	
	// result codes returned by the server
	public boolean isSuccess(){
		return code== 10000000;
	}
	
	public boolean isResNonentity(){
		return code== 20000002;
	}
	
	public boolean isReAdd(){
		return code== 20000001;
	}
	
	/**
	 * Reads through getCode() rather than the field, so a subclass overriding the getter changes
	 * this result.
	 */
	public boolean isStoreMax(){
		return getCode()== 20000006;
	}
	
	public boolean isFirstCur(){
		return false;
	}
	
	public boolean isHasMoreData(){
		return false;
	}
}
