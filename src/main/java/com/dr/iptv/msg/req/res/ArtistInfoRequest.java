/*
 * Holds two strings, streamNo and artistCode, as public fields with getters and setters that only
 * read or assign them.
 */
package com.dr.iptv.msg.req.res;

public class ArtistInfoRequest {
	public String streamNo;
	public String artistCode;

	public String getArtistCode() {
		return artistCode;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setArtistCode(String artistCode) {
		this.artistCode = artistCode;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
}
