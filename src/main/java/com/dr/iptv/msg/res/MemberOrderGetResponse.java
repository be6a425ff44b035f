/*
 * Response carrying the member's orders as a list of OrderInfoVo; it is either built empty and
 * filled through setOrders, or built through the code and message constructors, which forward to
 * Response and leave orders null.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.OrderInfoVo;

import java.util.List;

public class MemberOrderGetResponse extends Response {
	
	/**
	 * 用户订购信息
	 */
	public List<OrderInfoVo> orders;

	public MemberOrderGetResponse() {
		super();
	}

	public List<OrderInfoVo> getOrders() {
		return orders;
	}

	public void setOrders(List<OrderInfoVo> orders) {
		this.orders = orders;
	}

	public MemberOrderGetResponse(String detail, int code, String message) {
		super(detail, code, message);
	}

	public MemberOrderGetResponse(int code, String message) {
		super(code, message);
	}
}
