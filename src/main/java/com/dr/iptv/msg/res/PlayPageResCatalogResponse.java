/*
 * Response with no fields of its own; its three constructors only forward to Response, so it
 * carries just what Response holds.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class PlayPageResCatalogResponse extends Response {

	public PlayPageResCatalogResponse() {
		super();
	}

	public PlayPageResCatalogResponse(String detail, int code, String message) {
		super(detail, code, message);
	}

	public PlayPageResCatalogResponse(int code, String message) {
		super(code, message);
	}
}
