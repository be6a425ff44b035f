/*
 * Adds a second lookup to the default helper: PlayUrlPresenter fetches play info by audio id, and
 * the first entry's URL goes to the stored callback. getPlayResVo also runs the parent's
 * PlayResPresenter request, so either response can call the callback with the same token.
 */
package com.brivetor.daoran.helper;

import com.dr.iptv.msg.res.play.DecryptVAResponse;
import com.brivetor.daoran.callback.IPlayUrlCallback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.PlayInfoEntity;
import com.brivetor.daoran.iview.PlayUrlView;
import com.brivetor.daoran.presenter.PlayUrlPresenter;

import java.util.List;

public class PlayUrlHelperApp extends PlayUrlHelperDefalt implements PlayUrlView {

    public PlayUrlPresenter mPlayUrlPresenter = new PlayUrlPresenter(GeneralDataSource.getInstance());

    @Override
    public void getPlayResVo(String audioId, int curContId, IPlayUrlCallback mPlayUrlCallback, int mToken) {
        // Callback and token are stored before any request starts, so both onSuccess methods can
        // read them.
        this.mPlayUrlCallback = mPlayUrlCallback;
        this.mToken = mToken;
        super.getPlayResVo(audioId, curContId, mPlayUrlCallback, mToken);
        // The view is registered before the request so the presenter's result reaches this object.
        mPlayUrlPresenter.setView(this);
        mPlayUrlPresenter.getPlayUrl(audioId);
    }

    @Override
    public void onSuccess(DecryptVAResponse response) {
        DecryptVAResponse.PlayInfoList playInfoList = response.PlayInfoList;
        // An empty or missing play info list ends silently; the callback is not called.
        if (playInfoList != null) {
            List<DecryptVAResponse.PlayInfo> playInfo = playInfoList.PlayInfo;
            if (playInfo != null && playInfo.size() > 0) {
                String playUrl = playInfo.get(0).PlayURL;
                mPlayUrlCallback.onPlayUrl(playUrl, mToken);
            }
        }
    }

    @Override
    public void onSuccess(PlayInfoEntity obj) {
        // Every level of the nested response is checked, and only the first PlayInfo entry's URL
        // is used.
        if (obj == null) return;
        if (obj.getData() == null || obj.getData().getPlayInfoList() == null
                || obj.getData().getPlayInfoList().getPlayInfo() == null
                || obj.getData().getPlayInfoList().getPlayInfo().size() == 0) return;
        String playURL = obj.getData().getPlayInfoList().getPlayInfo().get(0).getPlayURL();
        mPlayUrlCallback.onPlayUrl(playURL, mToken);
    }
}
