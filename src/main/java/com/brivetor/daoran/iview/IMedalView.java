/*
 * Callback view receiving a medal response or a failure message.
 */
package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.MedalResponse;

public interface IMedalView {

    void onSuccess(MedalResponse response);

    void onFailed(String msg);
}
