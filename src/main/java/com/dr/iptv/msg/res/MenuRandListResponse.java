/*
 * Response carrying a list of ListVo entries together with a tag given both as a plain String and
 * as a TagVo object; the two are set separately and nothing keeps them consistent.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.TagVo;

import java.util.List;

public class MenuRandListResponse extends Response {
	
	/**
	 * 列表数据
	 */
	public List<ListVo> list;

	/**
	 * 标签
	 */
	public String tag;
	
	/**
	 * 标签对象
	 */
	public TagVo tagVo;

	public List<ListVo> getList() {
		return list;
	}

	public String getTag() {
		return tag;
	}

	public TagVo getTagVo() {
		return tagVo;
	}

	public void setList(List<ListVo> list) {
		this.list = list;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTagVo(TagVo tagVo) {
		this.tagVo = tagVo;
	}

}
