/*
 * Requests play resources for a resource code and type on behalf of the current user, then passes
 * the response or error to an attached view.
 */
package com.brivetor.daoran.presenter;

import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.PlayResView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.UserBean;

public class PlayResPresenter extends AbstractPresenter<GeneralDataSource, PlayResView> implements Callback<PlayResResponse> {

    /**
     * Reused; each getPlayRes call overwrites the user id, type and code.
     */
    public final PlayResRequest request = new PlayResRequest();

    public String TAG = "PlayListPresenter";

    public PlayResPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 获取播放资源
     *
     * @param resCode 媒资code
     * @param resType 资源类型
     */
    public void getPlayRes(String resCode, int resType) {
        UserBean user = ConfigManager.getInstant().getUserBean();
        // The user id is read from ConfigManager at call time, so a change of user between calls
        // is picked up.
        request.setUserId(user.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        mDataSource.getPlayRes(request, this);
    }


    @Override
    public void onSuccess(PlayResResponse response) {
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
