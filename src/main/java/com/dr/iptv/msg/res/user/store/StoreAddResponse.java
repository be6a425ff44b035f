package com.dr.iptv.msg.res.user.store;

import com.dr.iptv.msg.res.base.Response;

/**
 * isSuccess() and isReAdd() (already collected) come from Response.
 */
public class StoreAddResponse extends Response {
}
