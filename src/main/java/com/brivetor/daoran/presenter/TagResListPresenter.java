/*
 * Loads the resources for one tag through two channels. getData puts the tag and page 1 into the
 * shared request, but fetches the first list through the REST curriculum call, and hands the
 * entity to the view only when its code is 200. getMoreData and getLoadMore send the shared
 * request through the data source and return through onSuccess. onSuccess updates hasMoreData from
 * the paging data before forwarding the response. The curriculum path never sets hasMoreData, so
 * getMoreData sends nothing until a data-source response has reported more pages.
 */
package com.brivetor.daoran.presenter;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.CurriculumListEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.ITagResListView;
import com.brivetor.daoran.util.RxUtil;

public class TagResListPresenter extends AbstractPresenter<GeneralDataSource, ITagResListView> implements Callback<ResListResponse> {

    public final TagResListRequest request = new TagResListRequest();

    public boolean hasMoreData;

    public String TAG = "PlayListPresenter";

    public TagResListPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Follows the same order: listpb, then albpb, then pb, and the first one present decides. A
     * cur below totalPage means there are more pages. For example cur 1 with totalPage 1 gives
     * false. A null response gives false.
     */
    private boolean setHasMoreData(ResListResponse response) {
        if (response != null) {
            PageBean<ListVo> listpb = response.getListpb();
            if (listpb != null) {
                return listpb.getCur() < listpb.getTotalPage();
            }
            PageBean<AlbumVo> albpb = response.getAlbpb();
            if (albpb != null) {
                return albpb.getCur() < albpb.getTotalPage();
            }
            PageBean<ResVo> pb = response.getPb();
            if (pb != null)
                if (pb.getCur() < pb.getTotalPage()) {
                    return true;
                }

        }
        return false;
    }

    public void getMoreData() {
        if (!isHasMoreData()){
            return;
        }

        // The page is raised only after the has-more check passes, so a refused call leaves the
        // page number unchanged.
        request.setCur(request.getCur() + 1);
        mDataSource.getTagResListData(request, this);
    }


    public boolean isHasMoreData() {
        return hasMoreData;
    }

    public void getData(String tagId) {

        request.setCur(1);
        request.setPageSize(21);
        // The single tag id is wrapped in a one-element array because both the request and the
        // curriculum call take an array of tag ids.
        String[] strings = new String[1];
        strings[0] = tagId;
        request.setTagIds(strings);

        // The curriculum call passes its own fixed 1 and 100, not the request's page settings.
        // Errors go to onFailed.
        Api.getInstance(App.getInstance()).getApiService().curriculumList(1L, 100L, strings).compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<CurriculumListEntity>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                onFailed(e.getMessage());
            }

            @Override
            public void onNext(@NonNull CurriculumListEntity entity) {
                // An entity whose code is not 200 is dropped without calling onFailed, so the view
                // hears nothing in that case.
                if (entity != null) {
                    if (entity.getCode() == 200){
                        mView.onSuccess(entity);
                    }
                }
            }
        });
    }

    /**
     * Unlike getMoreData, this skips the hasMoreData check and always asks for the next page.
     */
    public void getLoadMore(){
        request.setCur(request.getCur() + 1);
        mDataSource.getTagResListData(request, this);
    }


    @Override
    public void onSuccess(ResListResponse response) {
        hasMoreData = setHasMoreData(response);

        mView.onSuccess(response);
    }

    @Override
    public void onFailed(String e) {
        if (mView != null)
            mView.onFailed(e);
    }
}
