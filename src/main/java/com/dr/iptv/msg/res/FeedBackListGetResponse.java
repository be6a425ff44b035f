/*
 * Response carrying a list of FeedBackVo entries; its three constructors forward to the matching
 * Response constructors, so a reply built from code and message leaves fblist null.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.FeedBackVo;

import java.util.List;

public class FeedBackListGetResponse extends Response {

	/**
	 * 意见反馈列表
	 */
	public List<FeedBackVo> fblist;

	public FeedBackListGetResponse() {
		super();
	}

	public List<FeedBackVo> getFblist() {
		return fblist;
	}

	public void setFblist(List<FeedBackVo> fblist) {
		this.fblist = fblist;
	}

	public FeedBackListGetResponse(String detail, int code, String message) {
		super(detail, code, message);
	}

	public FeedBackListGetResponse(int code, String message) {
		super(code, message);
	}
}
