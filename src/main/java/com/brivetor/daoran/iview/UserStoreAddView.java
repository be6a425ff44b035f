package com.brivetor.daoran.iview;

import com.brivetor.daoran.entity.CurriculumIdInfoEntity;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;

/**
 * Callback view for adding a stored item, receiving a CurriculumIdInfoEntity or a
 * StoreAddResponse, or a failure message.
 */
public interface UserStoreAddView {

    void onSuccess(CurriculumIdInfoEntity response);

    void onSuccess(StoreAddResponse response);

    void onFailed(String msg);
}
