/*
 * Carries an IP string and a stream number for a server information query, through public fields
 * or plain accessors.
 */
package com.dr.iptv.msg.req.media;

public class ServerInfoRequest {
	public String ip;
	public String streamNo;
	public String getIp() {
		return ip;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	
}
