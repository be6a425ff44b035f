/*
 * Requests the tag list for one type id and passes the result or error message straight to the tag
 * view. It does no paging and keeps no state apart from the type id stored in the shared request.
 */
package com.brivetor.daoran.presenter;

import com.dr.iptv.msg.req.TagListRequest;
import com.dr.iptv.msg.res.TagListResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.ITagIPMenuListView;

public class TagIPPresenter extends AbstractPresenter<GeneralDataSource, ITagIPMenuListView> implements Callback<TagListResponse> {

    public final TagListRequest request = new TagListRequest();
    public String TAG = "TagIPPresenter";

    public TagIPPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getTagIpList(String typeId){
        // Only the type id is set here, so every other request field keeps its initial value or
        // the value from an earlier call.
        request.setTypeId(typeId);
        mDataSource.getTagTypeList(request, this);
    }

    @Override
    public void onSuccess(TagListResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }

    @Override
    public void onFailed(String e) {
        if (mView != null)
            mView.onFailed(e);
    }
}
