/*
 * Declares no members; everything this response holds is inherited from Response.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class MemberLogoutResponse extends Response {
}
