/*
 * Response wrapping one UserActInfoVo with a member's activity participation; built from code and
 * message it leaves userAct null, otherwise it is filled through setUserAct.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.UserActInfoVo;

public class UserActInfoGetResponse extends Response{
	
	/**
	 * 会员用户参与活动信息
	 */
	public UserActInfoVo userAct;

	public UserActInfoGetResponse() {
		super();
	}
	
	public UserActInfoVo getUserAct() {
		return userAct;
	}

	public void setUserAct(UserActInfoVo userAct) {
		this.userAct = userAct;
	}

	public UserActInfoGetResponse(int code, String message) {
		super(code, message);
	}
}
