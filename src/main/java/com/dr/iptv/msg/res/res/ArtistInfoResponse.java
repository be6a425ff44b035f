/*
 * Carries one ArtistVo in a public field with plain accessors; the three-argument constructor
 * passes result, code and msg unchanged to Response.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ArtistVo;

public class ArtistInfoResponse extends Response {
	public ArtistInfoResponse() {
	}




	public ArtistVo getArtist() {
		return artist;
	}



	public void setArtist(ArtistVo artist) {
		this.artist = artist;
	}



	public ArtistVo artist;

	public ArtistInfoResponse(String result, int code, String msg) {
		super(result, code, msg);
	}
}
