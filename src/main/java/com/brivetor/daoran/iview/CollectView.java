/*
 * Callback view for collections, receiving a CollectEntity or a ResListResponse, or a failure
 * message.
 */
package com.brivetor.daoran.iview;

import com.brivetor.daoran.entity.CollectEntity;
import com.dr.iptv.msg.res.res.ResListResponse;

public interface CollectView {

    void onSuccess(CollectEntity response);

    void onSuccess(ResListResponse response);

    void onFailed(String msg);
}
