package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.page.PageResponse;

/**
 * Callback view receiving a page response or a failure message.
 */
public interface PageView {

    void onSuccess(PageResponse response);

    void onFailed(String msg);
}
