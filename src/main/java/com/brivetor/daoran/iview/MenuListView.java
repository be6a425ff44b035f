package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.list.ListResponse;

/**
 * Callback view receiving a list response or a failure message.
 */
public interface MenuListView {

    void onListSuccess(ListResponse response);

    void onFailed(String msg);
}
