/*
 * Holds the activity code, stream number and user for adding a day record, plus integer position
 * and level. The getters and setters only read and assign the public fields.
 */
package com.dr.iptv.msg.req.act;

public class AddDayRecRequest {
	public String streamNo;
	public String actCode;
	public String userId;
	/**
	 * position and level default to 0 when not set.
	 */
	public int position;
	public int level;

	public String getActCode() {
		return actCode;
	}

	public int getLevel() {
		return level;
	}

	public int getPosition() {
		return position;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
