/*
 * Describes a planned topic: its id, link, product code, resolution and node id, each a public
 * field with a plain getter and setter.
 */
package com.dr.iptv.msg.vo;

public class ProjectVo {

	public String projectCode;// 策划专题id
	public String link;// 策划专题的专题连接
	public String productCode;// 商品编号
	/**
	 * A plain int with no range check; an unset value reads as 0.
	 */
	public int resolution;// 分辨率
	public String nodeCode;// 节点ID

	public String getLink() {
		return link;
	}

	public String getNodeCode() {
		return nodeCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public int getResolution() {
		return resolution;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public void setResolution(int resolution) {
		this.resolution = resolution;
	}

}
