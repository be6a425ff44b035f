/*
 * Callback view for a tag's courses, receiving a CurriculumListEntity or a ResListResponse, or a
 * failure message.
 */
package com.brivetor.daoran.iview;

import com.brivetor.daoran.entity.CurriculumListEntity;
import com.dr.iptv.msg.res.res.ResListResponse;

public interface ITagResListView {

    void onSuccess(CurriculumListEntity response);

    void onSuccess(ResListResponse response);

    void onFailed(String msg);
}
