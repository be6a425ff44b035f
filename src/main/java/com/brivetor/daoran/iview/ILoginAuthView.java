/*
 * Callback view receiving a login-init response or a failure message.
 */
package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.user.init.LoginInitResponse;

public interface ILoginAuthView {

    void onSuccess(LoginInitResponse response);

    void onFailed(String msg);
}
