/*
 * Groups a code and a name with the address and port of three endpoints: portal, server and
 * session. All values are public strings read and written through trivial accessors.
 */
package com.dr.iptv.msg.vo;

public class ServerInfo {
	public String code ;
	public String name ;
	public String portalAddr ;
	/**
	 * All three ports are strings. Using one as a number needs Integer.parseInt, which throws
	 * NumberFormatException for empty or non-numeric text such as "80a".
	 */
	public String portalPort ;
	public String serverAddr ;
	public String serverPort ;
	public String sessionAddr ;
	public String sessionPort ;
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getPortalAddr() {
		return portalAddr;
	}
	public String getPortalPort() {
		return portalPort;
	}
	public String getServerAddr() {
		return serverAddr;
	}
	public String getServerPort() {
		return serverPort;
	}
	public String getSessionAddr() {
		return sessionAddr;
	}
	public String getSessionPort() {
		return sessionPort;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPortalAddr(String portalAddr) {
		this.portalAddr = portalAddr;
	}
	public void setPortalPort(String portalPort) {
		this.portalPort = portalPort;
	}
	public void setServerAddr(String serverAddr) {
		this.serverAddr = serverAddr;
	}
	public void setServerPort(String serverPort) {
		this.serverPort = serverPort;
	}
	public void setSessionAddr(String sessionAddr) {
		this.sessionAddr = sessionAddr;
	}
	public void setSessionPort(String sessionPort) {
		this.sessionPort = sessionPort;
	}
	
	
}
