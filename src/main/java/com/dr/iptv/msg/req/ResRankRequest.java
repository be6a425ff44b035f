/*
 * Declares no fields or methods, so no request parameters.
 */
package com.dr.iptv.msg.req;

public class ResRankRequest {
}
