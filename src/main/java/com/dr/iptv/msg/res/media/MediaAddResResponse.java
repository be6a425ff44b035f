/*
 * Adds nothing to Response; all it carries comes from the base class.
 */
package com.dr.iptv.msg.res.media;

import com.dr.iptv.msg.res.base.Response;

public class MediaAddResResponse extends Response {
}
