package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ListVo;

public class MenuListResponse extends Response {

	/**
	 * 分页数据
	 */
	public com.dr.iptv.util.PageBean<ListVo> listpb;

	public com.dr.iptv.util.PageBean<ListVo> getListpb() {
		return listpb;
	}

	/**
	 * Pages count from 1 here; with no page data this reports false.
	 */
	@Override
	public boolean isFirstCur() {
		
		if(listpb != null){
			return listpb.getCur() == 1;
		}
		return false;
	}
	
	/**
	 * True while cur is below totalPage, e.g. page 2 of 5; page 5 of 5, or no page data, gives
	 * false.
	 */
	@Override 
	public boolean isHasMoreData() { 
		
		if(listpb != null){
			return listpb.getCur() < listpb.getTotalPage();
		}
		return false;
	}
	
	public void setListpb(com.dr.iptv.util.PageBean<ListVo> listpb) {
		this.listpb = listpb;
	}
	
}
