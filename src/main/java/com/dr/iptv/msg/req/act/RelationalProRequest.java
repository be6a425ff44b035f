/*
 * Bundles activity code, stream number, project code, province code and an integer resolution for
 * a related-project query. Every field is public, and the getters and setters pass values through
 * unchanged.
 */
package com.dr.iptv.msg.req.act;

public class RelationalProRequest {
	public String actCode;
	public String streamNo;
	public String projectCode;
	public String provinceCode;
	/**
	 * Being an int, resolution defaults to 0 and cannot be null, unlike the String fields.
	 */
	public int resolution;

	public String getActCode() {
		return actCode;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public int getResolution() {
		return resolution;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setResolution(int resolution) {
		this.resolution = resolution;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

}
