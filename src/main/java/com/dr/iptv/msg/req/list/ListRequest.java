/*
 * Describes a paged listing query for one column code. Its project and user ID are read from the
 * shared ConfigManager instance each time an object is built, while page, sort and page size start
 * at 1, 2 and 10.
 */
package com.dr.iptv.msg.req.list;

import com.brivetor.daoran.manager.ConfigManager;

/**
 * Field initializers run on construction, so ConfigManager must already hold its project and user
 * beans; a null bean makes the constructor throw a NullPointerException.
 */
public class ListRequest {
	/**
	 * 	栏目编号
	 */
	public String code;
	
	/**
	 * 当前页面
	 */
	public int cur=1;
	
	/**
	 * 排序方式
	 */
	public int px=2;
	
	/**
	 * px has no accessor, so sort order can only be changed through the public field.
	 */
	public int pageSize=10;
	
	/**
	 * 运营商编码-项目索引
	 */
	public String project = ConfigManager.getInstant().getProjectBean().getProject();
	public String streamNo;
	
	//用户ID或卡ID或机顶盒ID
	public String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
	
	
	public String getCode() {
		return code;
	}
	public int getCur() {
		return cur;
	}
	public int getPageSize() {
		return pageSize;
	}
	public String getProject() {
		return project;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCur(int cur) {
		this.cur = cur;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	/**
	 * Replaces the ID captured from configuration at construction; the field is never re-read from
	 * ConfigManager afterwards.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
