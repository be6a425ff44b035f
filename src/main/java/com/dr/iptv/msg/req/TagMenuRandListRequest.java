/*
 * Holds the parameters of one tag-menu list request as public fields, each paired with a getter
 * and a setter that read or assign it directly with no checks.
 */
package com.dr.iptv.msg.req;

public class TagMenuRandListRequest {
	public String tagId;
	public String streamNo;//业务平台分配的业务流水号
	public int resType;//资源类型 
	/**
	 * Left unset, count stays at Java's int default of 0.
	 */
	public int count;//期望返回的节目数量
	public int px;//排序情况

	public int getCount() {
		return count;
	}

	public int getPx() {
		return px;
	}

	public int getResType() {
		return resType;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getTagId() {
		return tagId;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPx(int px) {
		this.px = px;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

}
