package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.MenuListResponse;

/**
 * Callback view receiving a search menu list response or a failure message.
 */
public interface SearchMenuView {

    void onSuccess(MenuListResponse response);

    void onFailed(String msg);
}
