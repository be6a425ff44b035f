/*
 * Groups the values of an APK version query: five text identifiers and an integer version code,
 * all public and also reachable through accessors that do no checks.
 */
package com.dr.iptv.msg.req.apk;

public class ApkVersionRequest {
	public String item;
	public String nodeCode;
	public String projectName;
	public String store;
	public String streamNo;
	/**
	 * An int, so an unset value reads as 0 rather than null and cannot be told apart from an
	 * explicit 0.
	 */
	public int versionCode;

	public String getItem() {
		return item;
	}

	public String getNodeCode() {
		return nodeCode;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getStore() {
		return store;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setStore(String store) {
		this.store = store;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	
	
}
