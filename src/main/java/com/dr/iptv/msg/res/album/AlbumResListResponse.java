/*
 * Response carrying one album and a page of its resource entries. It declares no constructor, so
 * it is built empty and filled through the setters or by field access.
 */
package com.dr.iptv.msg.res.album;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.AlbumResVo;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;

public class AlbumResListResponse extends Response {

	public AlbumVo album;
	
	public PageBean<AlbumResVo> pb;
	
    public AlbumVo getAlbum() {
		return album;
	}

	public PageBean<AlbumResVo> getPb() {
		return pb;
	}

	public void setAlbum(AlbumVo album) {
		this.album = album;
	}

	public void setPb(PageBean<AlbumResVo> pb) {
		this.pb = pb;
	}
}
