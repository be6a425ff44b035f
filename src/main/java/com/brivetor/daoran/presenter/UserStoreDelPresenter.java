/*
 * Removes favourites for the current user and forwards the reply or error to the view. A non-empty
 * resource code sends range 0 with a one-element code array. A null or empty code sends range 1
 * without setting codes.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.UserStoreDelView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

/**
 * 功能描述： 删除用户收藏
 */
public class UserStoreDelPresenter extends AbstractPresenter<GeneralDataSource, UserStoreDelView>
        implements Callback<StoreDelResponse> {

    /**
     * Reused by every call, so fields that a call does not set keep their earlier values.
     */
    public final StoreDelRequest request = new StoreDelRequest();
    public String TAG = "PlayListPresenter";

    public UserStoreDelPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 删除收藏
     *
     * @param resCode 为空时删除全部
     */
    public void delUserStore(String resCode, int resType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        // For example, "r1" gives codes {"r1"} and range 0, while "" or null gives range 1.
        if (!TextUtils.isEmpty(resCode)) {
            request.setCodes(new String[]{resCode});
            request.setRange(0);
        }else{
            request.setRange(1);

        }
        request.setProject(projectBean.getProject());
        mDataSource.delUserStore(request, this);
    }

    @Override
    public void onSuccess(StoreDelResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }

    @Override
    public void onFailed(String e) {
        if (mView != null) {
            mView.onFailed(e);
        }
    }
}
