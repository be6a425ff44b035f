/*
 * Carries three string inputs, streamNo, artistCode and resCode, as public fields. The getters and
 * setters only read or assign them, so null passes through unchanged.
 */
package com.dr.iptv.msg.req.play;

public class PlayBgListRequest {
	public String streamNo;
	public String artistCode;
	public String resCode;
	
	public String getArtistCode() {
		return artistCode;
	}
	public String getResCode() {
		return resCode;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public void setArtistCode(String artistCode) {
		this.artistCode = artistCode;
	}
	public void setResCode(String resCode) {
		this.resCode = resCode;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
}
