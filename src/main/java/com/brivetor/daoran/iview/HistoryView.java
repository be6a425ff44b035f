/*
 * Callback view for play history, receiving a CurriculumRecordsEntity or a ResListResponse, or a
 * failure message.
 */
package com.brivetor.daoran.iview;

import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.dr.iptv.msg.res.res.ResListResponse;

public interface HistoryView {

    void onSuccess(CurriculumRecordsEntity response);

    void onSuccess(ResListResponse response);

    void onFailed(String msg);
}
