package com.dr.iptv.msg.res.user.store;

import com.dr.iptv.msg.res.base.Response;

/**
 * isSuccess() comes from Response.
 */
public class StoreDelResponse extends Response {
}
