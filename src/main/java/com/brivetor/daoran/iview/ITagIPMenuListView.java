/*
 * Callback view receiving a tag list response or a failure message.
 */
package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.TagListResponse;

public interface ITagIPMenuListView {

    void onSuccess(TagListResponse response);

    void onFailed(String msg);
}
