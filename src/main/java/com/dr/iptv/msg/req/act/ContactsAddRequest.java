/*
 * Holds a user's contact details for an activity, the qq and tel strings, together with the
 * activity code, stream number and user id. The setters store values as given, so no format check
 * is applied to qq or tel here.
 */
package com.dr.iptv.msg.req.act;

public class ContactsAddRequest {
	public String actCode;
	public String streamNo;
	public String userId;
	public String qq;
	public String tel;

	public String getActCode() {
		return actCode;
	}

	public String getQq() {
		return qq;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getTel() {
		return tel;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
