/*
 * Holds a key, a streamNo and a boolean flag as public fields with plain accessors.
 */
package com.dr.iptv.msg.req.redis;

public class RedisDelRequest {
	/**
	 * Its accessors are named getIsBatch and setIsBatch, and the flag defaults to false.
	 */
	public boolean isBatch;
	public String key;
	public String streamNo;
	
	public boolean getIsBatch() {
		return isBatch;
	}
	
	public String getKey() {
		return key;
	}
	
	public String getStreamNo() {
		return streamNo;
	}
	
	public void setIsBatch(boolean isBatch) {
		this.isBatch = isBatch;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
}
