/*
 * Fetches detail info for a resource within an album for the current user and project, then
 * forwards the response or error to an attached view.
 */
package com.brivetor.daoran.presenter;

import com.dr.iptv.msg.req.res.ResInfoRequest;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.ResInfoView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

public class ResInfoPresenter extends AbstractPresenter<GeneralDataSource, ResInfoView> implements Callback<ResInfoResponse> {

    /**
     * Reused across calls; every getData call overwrites all five fields it sets.
     */
    public final ResInfoRequest request = new ResInfoRequest();

    public String TAG = "PlayListPresenter";

    public ResInfoPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 获取详情列表
     *
     * @param resCode   资源code
     * @param resType   资源类型
     * @param albumCode 专辑码
     */
    public void getData(String resCode, int resType, String albumCode) {
        UserBean user = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        // User and project values come from ConfigManager at call time.
        request.setUserId(user.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setAlbumCode(albumCode);
        request.setProject(projectBean.getProject());

        // This presenter is the callback, so the result goes to onSuccess or onFailed below.
        mDataSource.getResInfoData(request, this);
    }


    @Override
    public void onSuccess(ResInfoResponse response) {
        if (this.mView != null) {
            mView.onSuccess(response);
        }
    }

    @Override
    public void onFailed(String error) {
        if (this.mView != null) {
            mView.onFailed(error);
        }
    }

}
