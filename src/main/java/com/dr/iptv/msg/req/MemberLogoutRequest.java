/*
 * An empty request type: no fields, no methods, no parameters.
 */
package com.dr.iptv.msg.req;

public class MemberLogoutRequest {
}
