/*
 * Response wrapping a single LotteryInfo with prize pool data; it is built empty and filled with
 * setLotteryInfo, or built from a code and message with lotteryInfo left null.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.LotteryInfo;

public class LotteryInfoGetResponse extends Response{

	/**
	 * 奖池信息
	 */
	public LotteryInfo lotteryInfo;

	public LotteryInfoGetResponse() {
		super();
	}
	
	public LotteryInfo getLotteryInfo() {
		return lotteryInfo;
	}

	public void setLotteryInfo(LotteryInfo lotteryInfo) {
		this.lotteryInfo = lotteryInfo;
	}

	public LotteryInfoGetResponse(int code, String message) {
		super(code, message);
	}
}
