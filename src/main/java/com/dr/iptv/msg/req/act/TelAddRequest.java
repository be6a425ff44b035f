/*
 * Pairs a record id with a telephone string. Both stay null until set, and the setters store them
 * unchecked.
 */
package com.dr.iptv.msg.req.act;

public class TelAddRequest {

	public String recId;
	public String tel;

	public String getRecId() {
		return recId;
	}

	public String getTel() {
		return tel;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
