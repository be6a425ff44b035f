/*
 * Response holding the accumulated coin ranking as a list of RichUserVo; the list keeps whatever
 * order the caller set, as nothing here sorts it.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.RichUserVo;

import java.util.List;

public class RichUserGetResponse extends Response{
	
	/**
	 * 累计金币排名
	 */
	public List<RichUserVo> richUsers;

	public RichUserGetResponse() {
		super();
	}

	public List<RichUserVo> getRichUsers() {
		return richUsers;
	}

	public void setRichUsers(List<RichUserVo> richUsers) {
		this.richUsers = richUsers;
	}

	public RichUserGetResponse(int code, String message) {
		super(code, message);
	}
}
