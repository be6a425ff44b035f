/*
 * Response for a play request, carrying the play resource, a paint resource, the play URLs and the
 * int dayTimes beside the inherited status fields.
 */
package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;

public class PlayResResponse extends Response {

	public PlayResVo playres;
	
	public PlayPaintResVo playpaint;
	
	public PlayUrls playUrls;
	
	/**
	 * This int defaults to 0 when never set, so a reader cannot tell an unset value from a real
	 * zero.
	 */
	public int dayTimes;

	public PlayResResponse() {
	}
	
	public int getDayTimes() {
		return dayTimes;
	}

	public PlayUrls getPlayUrls() {
		return playUrls;
	}

	public PlayPaintResVo getPlaypaint() {
		return playpaint;
	}

	public PlayResVo getPlayres() {
		return playres;
	}

	public void setDayTimes(int dayTimes) {
		this.dayTimes = dayTimes;
	}

	public void setPlayUrls(PlayUrls playUrls) {
		this.playUrls = playUrls;
	}

	public void setPlaypaint(PlayPaintResVo playpaint) {
		this.playpaint = playpaint;
	}

	public void setPlayres(PlayResVo playres) {
		this.playres = playres;
	}

	public PlayResResponse(String streamNo, int code, String text) {
		super(streamNo, code, text);
	}

	public PlayResResponse(int code, String text) {
		super(code, text);
	}
}
