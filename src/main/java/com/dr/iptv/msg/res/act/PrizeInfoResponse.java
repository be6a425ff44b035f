/*
 * Response carrying prize information as a list of PrizeVo; the no-arg constructor leaves
 * prizesInfo null until setPrizesInfo, and the other two forward code, message and optional detail
 * to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PrizeVo;

import java.util.List;

public class PrizeInfoResponse extends Response{
	
	/**
	 * 奖品信息
	 */
	public List<PrizeVo> prizesInfo;

	public PrizeInfoResponse() {
		super();
	}

	public List<PrizeVo> getPrizesInfo() {
		return prizesInfo;
	}

	public void setPrizesInfo(List<PrizeVo> prizesInfo) {
		this.prizesInfo = prizesInfo;
	}

	public PrizeInfoResponse(int code, String message) {
		super(code, message);
	}

	public PrizeInfoResponse(String detail, int code, String message) {
		super(detail, code, message);
	}
}
