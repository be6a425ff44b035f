/*
 * Callback view for chapter requests, with one success overload per response type and one failure
 * callback.
 */
package com.brivetor.daoran.iview;

import com.brivetor.daoran.entity.ChapterEntity;
import com.dr.iptv.msg.res.ChapterResponse;

public interface ChapterView {

    void onSuccess(ChapterEntity response);

    void onSuccess(ChapterResponse response);

    void onFailed(String msg);
}
