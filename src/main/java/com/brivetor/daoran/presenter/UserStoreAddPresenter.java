/*
 * Toggles a resource's favourite state through the REST API, then reads that resource's current
 * favourite info and passes the info entity to the view. The two calls are chained, and the info
 * call starts only after the toggle reply has code 200. Both REST calls use only the resource code
 * and a fixed 5. The data-source callbacks onSuccess and onFailed pass their argument to the view
 * when a view is attached.
 */
package com.brivetor.daoran.presenter;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.req.user.store.StoreAddRequest;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.CurriculumIdInfoEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.UserStoreAddView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.util.RxUtil;

/**
 * 功能描述： 添加用户收藏
 */
public class UserStoreAddPresenter extends AbstractPresenter<GeneralDataSource, UserStoreAddView>
        implements Callback<StoreAddResponse> {

    public final StoreAddRequest request = new StoreAddRequest();
    public String TAG = "PlayListPresenter";

    public UserStoreAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 切换资源的收藏状态，成功后再查询收藏信息
     */
    public void addUserStore(final String resCode, int resType){
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setProject(projectBean.getProject());

        // resCode is final so the nested observer can reuse it for the follow-up info call.
        // resType is used only in the shared request.
        Api.getInstance(App.getInstance()).getApiService().collectionOrCancel(resCode, 5)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<CurriculumRecordsEntity>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onNext(@NonNull CurriculumRecordsEntity entity) {
                        // A toggle reply with any other code stops the chain without telling the
                        // view.
                        if (entity.getCode() == 200){
                            Api.getInstance(App.getInstance()).getApiService().curriculumIdInfo(resCode, 5)
                                    .compose(RxUtil.rxSchedulerHelper())
                                    .subscribe(new DisposableObserver<CurriculumIdInfoEntity>() {
                                        @Override
                                        public void onComplete() {
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                        }

                                        @Override
                                        public void onNext(@NonNull CurriculumIdInfoEntity entity) {
                                            if (entity.getCode() == 200){
                                                CurriculumIdInfoEntity.DataBean data = entity.getData();
                                                // The view is called only when the code is 200 and
                                                // data is present. Both branches below pass the same
                                                // entity, so the view receives it whatever
                                                // isCollection holds.
                                                if (data != null){
                                                    //判断是否已经被收藏
                                                    if (data.getIsCollection() == 1){
                                                        mView.onSuccess(entity);
                                                    }else{
                                                        mView.onSuccess(entity);
                                                    }
                                                }
                                            }

                                        }
                                    });
                        }

                    }
                });
    }

    @Override
    public void onSuccess(StoreAddResponse response) {
        if (mView != null){
            mView.onSuccess(response);
        }
    }

    @Override
    public void onFailed(String e) {
        if (mView != null){
            mView.onFailed(e);
        }
    }
}
