/*
 * Response to a product order that can carry an OrderAuthVo, an OrderInfo, a BossReqForm, a QR
 * code URL and a redirect URL. Which of them are filled is left to the code that builds it.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.BossReqForm;
import com.dr.iptv.msg.vo.OrderAuthVo;
import com.dr.iptv.msg.vo.OrderInfo;

public class ProductOrderResponse extends Response {

	public OrderAuthVo orderAuthVo;
	
	public OrderInfo orderInfo;
	
	public BossReqForm bossReqForm;
	
	public String qrCodeUrl;
	
	public String redirectUrl;

	public ProductOrderResponse() {
	}
	
	public OrderAuthVo getOrderAuthVo() {
		return orderAuthVo;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public String getQrCodeUrl() {
		return qrCodeUrl;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setOrderAuthVo(OrderAuthVo orderAuthVo) {
		this.orderAuthVo = orderAuthVo;
	}

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public void setQrCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	/**
	 * There is no constructor taking stream number, code and text together, so callers needing all
	 * three set code and text afterwards.
	 */
	public ProductOrderResponse(String streamNo) {
		super(streamNo);
	}

	public ProductOrderResponse(int code, String text) {
		super(code, text);
	}
	
	public BossReqForm getBossReqForm() {
		return bossReqForm;
	}
	
	public void setBossReqForm(BossReqForm bossReqForm) {
		this.bossReqForm = bossReqForm;
	}
}
