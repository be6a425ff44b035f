package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.res.ResListResponse;

/**
 * Callback view receiving a search result list response or a failure message.
 */
public interface SearchView {

    void onSuccess(ResListResponse response);

    void onFailed(String msg);
}
