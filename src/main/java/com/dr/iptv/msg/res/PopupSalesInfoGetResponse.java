/*
 * Response carrying one SalesInfoVo describing a promotion; the code and message constructors
 * forward to Response and leave salesInfo null, so getSalesInfo returns null in that case.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SalesInfoVo;

public class PopupSalesInfoGetResponse extends Response{
	
	/**
	 * 促销活动信息
	 */
	public SalesInfoVo salesInfo;

	public PopupSalesInfoGetResponse() {
		super();
	}

	public SalesInfoVo getSalesInfo() {
		return salesInfo;
	}

	public void setSalesInfo(SalesInfoVo salesInfo) {
		this.salesInfo = salesInfo;
	}

	public PopupSalesInfoGetResponse(String detail, int code, String message) {
		super(detail, code, message);
	}

	public PopupSalesInfoGetResponse(int code, String message) {
		super(code, message);
	}
}
