/*
 * Response holding related projects as a list of ProjectVo; getRelProjectVos returns the stored
 * list itself, so changes made through that reference show up in this response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProjectVo;

import java.util.List;

public class RelationalProResponse extends Response{
	
	/**
	 * 相关专项
	 */
	public List<ProjectVo> relProjectVos;

	public RelationalProResponse() {
		super();
	}

	public List<ProjectVo> getRelProjectVos() {
		return relProjectVos;
	}

	public void setRelProjectVos(List<ProjectVo> relProjectVos) {
		this.relProjectVos = relProjectVos;
	}

	public RelationalProResponse(int code, String message) {
		super(code, message);
	}

	public RelationalProResponse(String detail, int code, String message) {
		super(detail, code, message);
	}
}
