/*
 * Empty subclass of Response; its content is whatever Response defines.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;

public class UserProductSynResponse extends Response {
}
