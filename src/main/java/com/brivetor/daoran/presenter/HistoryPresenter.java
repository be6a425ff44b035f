/*
 * Loads the user's play records through curriculumRecords with a fixed argument and forwards the
 * entity to the view when the code is 200. Extra pages go through
 * GeneralDataSource.getHistoryListData on the shared request, and their replies land in
 * onSuccess(ResListResponse), the only place hasMoreData is set. As hasMoreData starts false,
 * getMoreData sends nothing until such a reply reports pages left.
 */
package com.brivetor.daoran.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.HistoryView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.util.RxUtil;

public class HistoryPresenter extends AbstractPresenter<GeneralDataSource, HistoryView> implements Callback<ResListResponse> {
    /**
     * getData fills the user, types, project and a page size of 200; getMoreData reuses it and
     * only moves the page.
     */
    public final PlayHisResListRequest request = new PlayHisResListRequest();

    public boolean hasMoreData;

    public String TAG = "PlayListPresenter";

    public HistoryPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * List, album and resource page beans are checked in that order, and the first non-null one
     * decides; e.g. a list bean at cur 3 of 3 gives false even if the album bean has pages left.
     */
    private boolean setHasMoreData(ResListResponse dataResponse) {
        boolean hasMoreData = false;
        if(dataResponse != null) {
            PageBean<ListVo> listPageBean = dataResponse.getListpb();
            if(listPageBean != null) {
                if(listPageBean.getCur() < listPageBean.getTotalPage()) {
                    hasMoreData = true;
                }
            } else {
                PageBean<AlbumVo> albumPageBean = dataResponse.getAlbpb();
                if(albumPageBean != null) {
                    if(albumPageBean.getCur() < albumPageBean.getTotalPage()) {
                        hasMoreData = true;
                    }
                } else {
                    PageBean<ResVo> pageBean = dataResponse.getPb();
                    if(pageBean != null) {
                        if(pageBean.getCur() < pageBean.getTotalPage()) {
                            hasMoreData = true;
                        }
                    }
                }
            }
        }
        return hasMoreData;
    }

    public void getData(int header, int source) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        // These fields serve later getMoreData calls; the curriculumRecords call takes none of
        // them.
        request.setUserId(userBean.getCurrentId());
        request.setResType(header);
        request.setMediaType(source);
        request.setProject(projectBean.getProject());
        request.setPageSize(200);
        Api.getInstance(App.getInstance()).getApiService()
                .curriculumRecords(5)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<CurriculumRecordsEntity>() {
                    @Override
                    public void onNext(@NonNull CurriculumRecordsEntity curriculumRecordsEntity) {
                        // Only code 200 reaches the view; other codes produce no callback at all.
                        if (curriculumRecordsEntity.getCode()==200){
                            mView.onSuccess(curriculumRecordsEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Resolves to the presenter's onFailed, which drops the error when no view
                        // is attached.
                        onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMoreData() {
        if(!isHasMoreData()) {
            return;
        }
        // Advances from the request's current page, which getData leaves as it is; e.g. 2 becomes
        // 3.
        int cur = request.getCur() + 1;
        request.setCur(cur);
        // The reply returns to this presenter as onSuccess or onFailed.
        mDataSource.getHistoryListData(request,this);
    }

    public boolean isHasMoreData() {
        Log.i(TAG, "isHasMoreData: "+hasMoreData);
        return hasMoreData;
    }

    @Override
    public void onSuccess(ResListResponse dataResponse) {
        // The flag is set before the view is told, so a view that asks for more from onSuccess
        // sees this page's state.
        hasMoreData = setHasMoreData(dataResponse);
        mView.onSuccess(dataResponse);
    }

    @Override
    public void onFailed(String s) {
        if(mView != null) {
            mView.onFailed(s);
        }
    }

}
