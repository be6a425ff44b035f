/*
 * Response wrapping a single MediaPlayer value, built empty or from a code and text with an
 * optional stream number.
 */
package com.dr.iptv.msg.res.media;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.MediaPlayer;

public class MediaPlayerResponse extends Response {

	public MediaPlayer mp;

	public MediaPlayerResponse() {
	}
	
	public MediaPlayer getMp() {
		return mp;
	}

	public void setMp(MediaPlayer mp) {
		this.mp = mp;
	}

	public MediaPlayerResponse(String streamNo, int code, String text) {
		super(streamNo, code, text);
	}

	public MediaPlayerResponse(int code, String text) {
		super(code, text);
	}
}
