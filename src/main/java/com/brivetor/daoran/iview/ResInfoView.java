package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.res.ResInfoResponse;

/**
 * Callback view receiving a resource-info response or a failure message.
 */
public interface ResInfoView {

    void onSuccess(ResInfoResponse response);

    void onFailed(String msg);
}
