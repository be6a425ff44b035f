package com.brivetor.daoran.iview;

import com.brivetor.daoran.entity.PlayInfoEntity;
import com.dr.iptv.msg.res.play.DecryptVAResponse;

/**
 * Callback view for play URLs, receiving a PlayInfoEntity or a DecryptVAResponse, or a failure
 * message.
 */
public interface PlayUrlView {

    void onSuccess(PlayInfoEntity response);

    void onSuccess(DecryptVAResponse response);

    void onFailed(String msg);
}
