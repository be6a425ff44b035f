/*
 * Response holding one list plus a page of its details, and telling whether more pages remain.
 */
package com.dr.iptv.msg.res.list;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ListDetailVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.util.PageBean;

public class ListResponse extends Response {

	public ListVo list;
	
	public PageBean<ListDetailVo> pb;
	
    public ListVo getList() {
		return list;
	}

	public PageBean<ListDetailVo> getPb() {
		return pb;
	}

	public void setList(ListVo list) {
		this.list = list;
	}

	public void setPb(PageBean<ListDetailVo> pb) {
		this.pb = pb;
	}

	/**
	 * For example, cur 2 of totalPage 5 gives true and cur 5 of 5 gives false; a null pb also
	 * gives false.
	 */
	@Override
	public boolean isHasMoreData(){
		return pb!= null && pb.getCur()< pb.getTotalPage();
	}

}
