package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.user.store.StoreDelResponse;

/**
 * Callback view receiving the result of deleting a stored item, or a failure message.
 */
public interface UserStoreDelView {

    void onSuccess(StoreDelResponse response);

    void onFailed(String msg);
}
