/*
 * Response carrying vote information as one PageBean of VoteVo, so a caller reads the votes and
 * their paging from the same object; its constructors forward to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.VoteVo;
import com.dr.iptv.util.PageBean;

public class VoteInfoGetResponse extends Response{
	
	/**
	 * 投票信息
	 */
	public PageBean<VoteVo> pb;
	
	public VoteInfoGetResponse() {
		super();
	}

	public PageBean<VoteVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<VoteVo> pb) {
		this.pb = pb;
	}

	public VoteInfoGetResponse(int code, String message) {
		super(code, message);
	}

	public VoteInfoGetResponse(String detail, int code, String message) {
		super(detail, code, message);
	}
}
