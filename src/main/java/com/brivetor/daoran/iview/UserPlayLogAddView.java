package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;

/**
 * Callback view receiving the result of adding a play log, or a failure message.
 */
public interface UserPlayLogAddView {

    void onSuccess(PlayLogAddResponse response);

    void onFailed(String msg);
}
