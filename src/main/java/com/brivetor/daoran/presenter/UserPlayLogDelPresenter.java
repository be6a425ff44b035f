/*
 * Deletes play history entries for the current user and forwards the reply or error to the view. A
 * null or empty code array sends range 1 without setting any codes. Otherwise it sends range 0
 * together with the given codes. The request object is shared between calls, so fields that a call
 * does not set keep their earlier values.
 */
package com.brivetor.daoran.presenter;

import com.dr.iptv.msg.req.user.play.PlayHisDelRequest;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.UserPlayLogDelView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

/**
 * 功能描述： 删除用户面播放列表日志记录
 */
public class UserPlayLogDelPresenter extends AbstractPresenter<GeneralDataSource, UserPlayLogDelView>
        implements Callback<PlayHisDelResponse> {

    /**
     * Reused by every delete; only the fields set in delUserPlayLog change from one call to the
     * next.
     */
    public final PlayHisDelRequest request = new PlayHisDelRequest();
    public String TAG = "UserPlayLogDelPresenter";
    public static String source;
    public long startTime;

    public UserPlayLogDelPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 删除我的播放记录
     */
    public void delUserPlayLog(String[] codes, int resType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        // getUserTime counts whole seconds from this point.
        startTime = System.currentTimeMillis();
        request.setUserId(userBean.getCurrentId());
        // For example, codes {"a","b"} gives range 0 with those two codes, while null or {} gives
        // range 1.
        if (codes == null || codes.length == 0) {
            request.setRange(1);
        } else {
            request.setRange(0);
            request.setCodes(codes);
        }
        request.setResType(resType);
        request.setProject(projectBean.getProject());
        request.setNodeCode(projectBean.getNodeCode());
        mDataSource.delUserPlayLog(request, this);
    }

    /**
     * 记录使用时间
     *
     * @return
     */
    public long getUserTime() {
        long l = (System.currentTimeMillis() - startTime) / 1000;
        return l;
    }

    @Override
    public void onSuccess(PlayHisDelResponse response) {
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

    /**
     * 更新播放记录（空实现）
     * @param playInTime
     * @param allTime
     */
    public void updateUserPlayProcess(int playInTime, int allTime) {
    }
}
