/*
 * Response pairing a list of WinInfo records with prizeSet, a Set of Integer values for the prize
 * pool; as a Set it holds each value at most once, while winInfos may repeat entries and keeps its
 * order.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.WinInfo;

import java.util.List;
import java.util.Set;

public class WinInfoGetResponse extends Response{

	/**
	 * 中奖信息
	 */
	public List<WinInfo> winInfos;
	
	/**
	 * 奖池信息
	 */
	public Set<Integer> prizeSet;

	public WinInfoGetResponse() {
		super();
	}

	public Set<Integer> getPrizeSet() {
		return prizeSet;
	}

	public List<WinInfo> getWinInfos() {
		return winInfos;
	}

	public void setPrizeSet(Set<Integer> prizeSet) {
		this.prizeSet = prizeSet;
	}

	public void setWinInfos(List<WinInfo> winInfos) {
		this.winInfos = winInfos;
	}

	public WinInfoGetResponse(int code, String message) {
		super(code, message);
	}

	public WinInfoGetResponse(String detail, int code, String message) {
		super(detail, code, message);
	}
}
