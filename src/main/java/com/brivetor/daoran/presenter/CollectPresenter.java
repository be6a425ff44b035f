/*
 * Loads the user's collection through the Rx API and hands the entity to the view when the code is
 * 200. Further pages go through GeneralDataSource.getCollectListData on the same request object,
 * and their replies arrive at onSuccess(ResListResponse). That Callback route is the only place
 * hasMoreData is set. Because hasMoreData starts false, getMoreData sends nothing until such a
 * reply reports pages left.
 */
package com.brivetor.daoran.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.CollectView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.util.RxUtil;

public class CollectPresenter extends AbstractPresenter<GeneralDataSource, CollectView> implements Callback<ResListResponse> {
    /**
     * Shared state: getData fills the user, types, project and page size, and getMoreData only
     * moves the page.
     */
    public final StoreResListRequest request = new StoreResListRequest();

    public boolean hasMoreData;

    public String TAG = "PlayListPresenter";

    public CollectPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * The first non-null page bean decides, checked in the order list, album, resource; e.g. a
     * null list bean and an album bean at cur 2 of 3 give true without looking at the resource
     * bean.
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

        // These fields serve later getMoreData calls; the Rx call below takes only its two fixed
        // arguments.
        request.setUserId(userBean.getCurrentId());
        request.setResType(header);
        request.setMediaType(source);
        request.setProject(projectBean.getProject());
        request.setPageSize(100);
        Api.getInstance(App.getInstance()).getApiService()
                .userCollectionList(1L,100L)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<CollectEntity>() {
                    @Override
                    public void onNext(@NonNull CollectEntity collectEntity) {
                        // Codes other than 200 reach neither onSuccess nor onFailed on the view.
                        if (collectEntity.getCode() == 200) {
                            mView.onSuccess(collectEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Inside the anonymous observer this resolves to the presenter's onFailed,
                        // which checks for a null view.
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
        // getData never sets cur, so each call moves one past whatever page the request last held;
        // e.g. 2 becomes 3.
        int cur = request.getCur() + 1;
        request.setCur(cur);
        // The reply comes back to this presenter as onSuccess or onFailed.
        mDataSource.getCollectListData(request,this);
    }

    public boolean isHasMoreData() {
        Log.i(TAG, "isHasMoreData: "+hasMoreData);
        return hasMoreData;
    }

    @Override
    public void onSuccess(ResListResponse dataResponse) {
        // The flag is updated before the view is notified, so the view sees the state for this
        // page.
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
