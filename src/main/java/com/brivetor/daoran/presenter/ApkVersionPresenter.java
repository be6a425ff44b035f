package com.brivetor.daoran.presenter;

import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.IApkVersionView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.update.UpdateHelper;

public class ApkVersionPresenter extends AbstractPresenter<GeneralDataSource, IApkVersionView> implements Callback<ApkVersionResponse> {
    public final ApkVersionRequest request = new ApkVersionRequest();

    public String TAG = "ApkVersionPresenter";

    public ApkVersionPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Fills the single reused request from the project, as the update check does, and sends it.
     * project and channel match no field of the request. Results come back to this presenter's
     * Callback methods below.
     */
    public void getData(int project, int channel) {
        ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setNodeCode(projectBean.getNodeCode());
        request.setProjectName(projectBean.getProject());
        request.setItem(projectBean.getProjectItem());
        request.setVersionCode((int) UpdateHelper.getAppVersionCode(App.getInstance()));
        mDataSource.getApkVersion(request,this);
    }

    @Override
    public void onSuccess(ApkVersionResponse apkVersionResponse) {
        // Unlike onFailed, there is no null check on mView here, so setView must be called before
        // any request.
        mView.onSuccess(apkVersionResponse);
    }

    @Override
    public void onFailed(String s) {
        if(mView != null) {
            mView.onFailed(s);
        }
    }

}
