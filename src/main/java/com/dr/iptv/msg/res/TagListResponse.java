/*
 * Adds no fields or methods of its own to Response.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class TagListResponse extends Response {
}
