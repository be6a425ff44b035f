/*
 * Requests a login QR code for the current set-top-box user and hands its content and scene string
 * to the attached view, reporting failure when the server returns empty content.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.LoginQrRequest;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.IWXMemberView;
import com.brivetor.daoran.manager.ConfigManager;

public class WXMemberPresenter extends AbstractPresenter<GeneralDataSource, IWXMemberView> implements Callback<LoginQrResponse> {

    public String mSceneStr;

    public WXMemberPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData() {
        // Fixed return URL and project values go with every request; this presenter is the
        // callback, so the reply lands in onSuccess or onFailed.
        LoginQrRequest request = new LoginQrRequest();
        request.setUserId(ConfigManager.getInstant().getUserBean().getSTBUserId());
        request.setReturnUrl("abc");
        request.setProject("ddcy");
        mDataSource.mpLoginQrCode(request, this);
    }

    @Override
    public void onFailed(String msg) {
        if (this.mView != null) {
            this.mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(LoginQrResponse response) {
        // The scene string is kept even when no view is attached or the content is empty, so it
        // stays readable from mSceneStr.
        mSceneStr = response.getSceneStr();
        String qrCodeContent = response.getQrCodeContent();
        if (null != mView){
            if (!TextUtils.isEmpty(qrCodeContent)) {
                mView.onSuccess(qrCodeContent, mSceneStr);
            } else {
                mView.onFailed(null);
            }
        }
    }
}
