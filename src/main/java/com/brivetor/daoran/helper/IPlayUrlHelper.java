/*
 * Contract for resolving content to a playable URL, returned through IPlayUrlCallback with a
 * caller token.
 */
package com.brivetor.daoran.helper;

import com.brivetor.daoran.callback.IPlayUrlCallback;

public interface IPlayUrlHelper {

    void handlePlayUrl(String playUrl, long position, IPlayUrlCallback playUrlCallback, int token);

    void getPlayResVo(String audioName, int curContId, IPlayUrlCallback mPlayUrlCallback, int mToken);
}
