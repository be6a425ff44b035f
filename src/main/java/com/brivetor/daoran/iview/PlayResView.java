package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.play.PlayResResponse;

/**
 * Callback view receiving a play-resource response or a failure message.
 */
public interface PlayResView {

    void onSuccess(PlayResResponse response);

    void onFailed(String msg);
}
