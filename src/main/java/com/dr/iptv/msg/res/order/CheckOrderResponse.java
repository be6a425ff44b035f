/*
 * Response to an order check, carrying the order number, result and result description as strings.
 * All four base constructor forms are mirrored, so callers can start from nothing, a stream
 * number, a code and text, or all three.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;

public class CheckOrderResponse extends Response {

	public String orderNum;
	
	/**
	 * This is a string, unlike the int code, and isSuccess() never inspects it.
	 */
	public String orderResult;
	
	public String orderResultDesc;

	public CheckOrderResponse() {
	}
	
	public String getOrderNum() {
		return orderNum;
	}

	public String getOrderResult() {
		return orderResult;
	}

	public String getOrderResultDesc() {
		return orderResultDesc;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public void setOrderResult(String orderResult) {
		this.orderResult = orderResult;
	}

	public void setOrderResultDesc(String orderResultDesc) {
		this.orderResultDesc = orderResultDesc;
	}

	public CheckOrderResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

	public CheckOrderResponse(String streamNo) {
        super(streamNo);
    }

	public CheckOrderResponse(int code, String text) {
        super(code, text);
    }
}
