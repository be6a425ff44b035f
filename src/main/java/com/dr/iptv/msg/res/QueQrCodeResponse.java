/*
 * Response holding an int status, a memberId string and an untyped Object tag; with only the
 * default constructor, status starts at 0 and the other two at null.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class QueQrCodeResponse extends Response {

	public int status;
	public String memberId;
	public Object tag;

	public int getStatus() {
		return status;
	}

	public String getMemberId() {
		return memberId;
	}

	public Object getTag() {
		return tag;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}
}
