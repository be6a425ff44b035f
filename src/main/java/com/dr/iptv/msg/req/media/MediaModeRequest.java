/*
 * Holds an integer media type, a mode string, a stream number and a user ID, all readable through
 * public fields or plain accessors.
 */
package com.dr.iptv.msg.req.media;

public class MediaModeRequest {
	/**
	 * 0 when unset; the meaning of each type code is not defined in this class.
	 */
	public int mediaType;
	
	public String mode;
	
	public String streamNo;
	
	public String userId;

	public int getMediaType() {
		return mediaType;
	}

	public String getMode() {
		return mode;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
