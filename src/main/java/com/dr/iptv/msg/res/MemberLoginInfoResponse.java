/*
 * Response listing a member's login records as LoginInfoVo items plus a logoutFlag; its
 * constructors forward to Response, so a reply built from code and message leaves loginInfos null
 * and logoutFlag 0.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.LoginInfoVo;

import java.util.List;

public class MemberLoginInfoResponse extends Response {

	/**
	 * 登陆信息集合
	 */
	public List<LoginInfoVo> loginInfos;

	/**
	 * 0:非唯一设备登陆 1：唯一设备登陆
	 */
	public int logoutFlag;
	
	public MemberLoginInfoResponse() {
		super();
	}

	public List<LoginInfoVo> getLoginInfos() {
		return loginInfos;
	}

	public int getLogoutFlag() {
		return logoutFlag;
	}

	public void setLoginInfos(List<LoginInfoVo> loginInfos) {
		this.loginInfos = loginInfos;
	}

	/**
	 * The value is stored as given; nothing limits it to the documented 0 or 1.
	 */
	public void setLogoutFlag(int logoutFlag) {
		this.logoutFlag = logoutFlag;
	}

	public MemberLoginInfoResponse(String detail, int code, String message) {
		super(detail, code, message);
	}

	public MemberLoginInfoResponse(int code, String message) {
		super(code, message);
	}
}
