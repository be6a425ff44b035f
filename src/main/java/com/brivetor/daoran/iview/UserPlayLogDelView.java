package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;

/**
 * Callback view receiving the result of deleting play history, or a failure message.
 */
public interface UserPlayLogDelView {

    void onSuccess(PlayHisDelResponse response);

    void onFailed(String msg);
}
