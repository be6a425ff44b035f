/*
 * Reports playback to the server in two steps. addUserLog clears the ids from any previous play,
 * starts a timer and sends a play-log request filled from the user and project config. Its reply
 * stores a play history id and a play log id. updateUserPlayProcess then reports progress for that
 * play. It sends nothing until both ids have arrived, so it must follow a successful addUserLog.
 * The static source and sourcePage are read on each addUserLog and are shared by all instances.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.user.play.PlayLogAddRequest;
import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;
import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.UserPlayLogAddView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.util.StaticUtils;

/**
 * 功能描述： 添加用户播放列表日志记录
 */
public class UserPlayLogAddPresenter extends AbstractPresenter<GeneralDataSource, UserPlayLogAddView>
        implements Callback<PlayLogAddResponse> {

    public String TAG = "UserPlayLogAddPresenter";
    public final PlayLogAddRequest request = new PlayLogAddRequest();
    public final PlayProcessUpdateRequest updateRequest = new PlayProcessUpdateRequest();
    public static String source;
    public static String sourcePage;

    public String mPlayhisId;
    public String mPlaylogId;
    public long startTime;
    public int mSourceType;
    public String mSourceValue;

    public UserPlayLogAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 在用户播放的时候调用，开始计时
     * @param sourceValue
     * @param resCode
     * @param resType
     * @param sourceTypeName 获取SourceType对应的枚举值
     */
    public void addUserLog(String sourceValue, String resCode, int resType, String sourceTypeName, int allTime){
        // Cleared first so that progress updates made between this call and its reply are dropped,
        // instead of being attached to the previous play.
        mPlayhisId = null;
        mPlaylogId = null;

        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        // Sets the starting point that getUserTime measures from, for use by later progress
        // updates.
        startTime = System.currentTimeMillis();
        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setAllTime(allTime);
        request.setProject(projectBean.getProject());
        request.setEntryId(projectBean.getEntryId());
        request.setNodeCode(projectBean.getNodeCode());
        request.setItem(projectBean.getProjectItem());
        request.setSource(source);
        request.setSourcePage(sourcePage);
        // Stored because the update request reuses the same source type and value.
        mSourceType = StaticUtils.getSourceType(sourceTypeName);
        request.setSourceType(mSourceType);
        mSourceValue = sourceValue;
        request.setSourceValue(mSourceValue);
        request.setProVersion(projectBean.getAppVersionName());
        request.setProvince(projectBean.getProvince());
        request.setArea(projectBean.getArea());
        mDataSource.addUserPlayLog(request, this);
    }

    /**
     * 记录使用时间
     * @return
     */
    public long getUserTime(){
        // Returns whole seconds since the last addUserLog, rounded down by integer division. For
        // example, 125400 ms elapsed gives 125.
        long l = (System.currentTimeMillis() - startTime) / 1000;
        return l;
    }

    @Override
    public void onSuccess(PlayLogAddResponse response) {
        // These two ids are what enable updateUserPlayProcess. A reply with either one empty keeps
        // updates turned off.
        mPlayhisId = response.getPlayhisId();
        mPlaylogId = response.getPlaylogId();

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
     * 更新播放记录
     */
    public void updateUserPlayProcess(int playTime, int allTime){
        // Covers a play whose add reply has not come back yet as well as one that failed, because
        // onFailed leaves both ids null.
        if (TextUtils.isEmpty(mPlayhisId) || TextUtils.isEmpty(mPlaylogId)){
            return;
        }

        UserBean userBean = ConfigManager.getInstant().getUserBean();

        updateRequest.setAllTime(allTime);
        updateRequest.setUserId(userBean.getCurrentId());
        updateRequest.setPlayhisId(mPlayhisId);
        updateRequest.setPlaylogId(mPlaylogId);
        updateRequest.setPlayTime(playTime);
        // Use time is the elapsed seconds since addUserLog, separate from the playTime the caller
        // passes in.
        updateRequest.setUseTime((int) getUserTime());
        // The update's source field gets the stored source value, not the static source used in
        // the add request.
        updateRequest.setSource(mSourceValue);
        updateRequest.setSourceType(mSourceType);

        // The progress reply is ignored, so a failed update is not retried or reported.
        mDataSource.updatePlayProcess(updateRequest, new Callback<PlayProcessUpdateResponse>() {
            @Override
            public void onSuccess(PlayProcessUpdateResponse response) {

            }

            @Override
            public void onFailed(String e) {

            }
        });
    }
}
