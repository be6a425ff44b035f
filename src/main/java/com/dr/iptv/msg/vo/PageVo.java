/*
 * Holds the data for one page: its type, id, ordering flag, background image, video, a list of
 * video resources, several lists of page elements, floors kept as lists of element lists, and a
 * notice. Every field is public and also has a getter and setter, so callers can reach it either
 * way. Two getters create an empty list on first read when their field is null; the rest return
 * whatever was set, including null.
 */
package com.dr.iptv.msg.vo;

import java.util.ArrayList;
import java.util.List;

public class PageVo {

	public int type;
	public String pageId;// 专辑汇总统一
	public int orderFlag;// 专辑汇总统一
	public String bgImage;// 专辑汇总统一
	public String video;
	public List<ResVo> videolist;

	public List<ElementVo> layrecs;// 图层元素数组
	public List<ElementVo> dynrecs;// 动画元素数组
	public List<ElementVo> pagerecs;// 通用页面信息元素数组
	public List<ElementVo> extrecs;// 本地图片元素信息列表
	public List<List<ElementVo>> floors;// 楼层信息

	public String notice;// 公告

	public String getBgImage() {
		return bgImage;
	}

	/**
	 * If no list was set, creates an empty one and stores it in the field, so callers can add to
	 * the returned list and later reads see the same list.
	 */
	public List<ElementVo> getDynrecs() {
		if (null == dynrecs) {
			dynrecs = new ArrayList<ElementVo>();
		}
		return dynrecs;
	}

	public List<ElementVo> getExtrecs() {
		return extrecs;
	}

	public List<List<ElementVo>> getFloors() {
		return floors;
	}

	/**
	 * Lazily creates and keeps the list in the same way as getDynrecs; pagerecs, extrecs and
	 * floors have no such default and come back null until set.
	 */
	public List<ElementVo> getLayrecs() {
		if (null == layrecs) {
			layrecs = new ArrayList<ElementVo>();
		}
		return layrecs;
	}

	public String getNotice() {
		return notice;
	}

	public int getOrderFlag() {
		return orderFlag;
	}

	public String getPageId() {
		return pageId;
	}

	public List<ElementVo> getPagerecs() {
		return pagerecs;
	}

	public int getType() {
		return type;
	}

	public String getVideo() {
		return video;
	}

	public List<ResVo> getVideolist() {
		return videolist;
	}

	public void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}

	public void setDynrecs(List<ElementVo> dynrecs) {
		this.dynrecs = dynrecs;
	}

	public void setExtrecs(List<ElementVo> extrecs) {
		this.extrecs = extrecs;
	}

	public void setFloors(List<List<ElementVo>> floors) {
		this.floors = floors;
	}

	public void setLayrecs(List<ElementVo> layrecs) {
		this.layrecs = layrecs;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public void setOrderFlag(int orderFlag) {
		this.orderFlag = orderFlag;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setPagerecs(List<ElementVo> pagerecs) {
		this.pagerecs = pagerecs;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public void setVideolist(List<ResVo> videolist) {
		this.videolist = videolist;
	}

}
