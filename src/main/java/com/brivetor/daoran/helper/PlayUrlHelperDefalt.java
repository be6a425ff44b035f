/*
 * Default IPlayUrlHelper. handlePlayUrl hands the given URL straight back. getPlayResVo stores the
 * callback and token, builds a PlayResPresenter once with this as its view, and requests play
 * resources. onSuccess chooses a URL by definition and reports it only when it is non-empty.
 * Failures produce no callback.
 */
package com.brivetor.daoran.helper;

import android.text.TextUtils;

import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;
import com.brivetor.daoran.callback.IPlayUrlCallback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.PlayResView;
import com.brivetor.daoran.presenter.PlayResPresenter;

public class PlayUrlHelperDefalt implements IPlayUrlHelper, PlayResView {

    public IPlayUrlCallback mPlayUrlCallback;
    public PlayResPresenter mPlayResPresenter;
    public int mToken;
    /**
     * Preferred definition; getPlayUrl returns the URL of this definition first if it is present.
     */
    public String dDefi = "hd";
    /**
     * Set to the definition of the URL last considered or returned by getPlayUrl.
     */
    public String defini;

    @Override
    public void handlePlayUrl(String playUrl, long position, IPlayUrlCallback playUrlCallback, int token) {
        playUrlCallback.onPlayUrl(playUrl, token);
    }

    @Override
    public void getPlayResVo(String audioName, int curContId, IPlayUrlCallback mPlayUrlCallback, int mToken) {
        this.mPlayUrlCallback = mPlayUrlCallback;
        this.mToken = mToken;
        // The presenter is created once and reused, and each call replaces the callback and token,
        // so results go to the latest caller.
        if (mPlayResPresenter == null) {
            mPlayResPresenter = new PlayResPresenter(GeneralDataSource.getInstance());
            mPlayResPresenter.setView(this);
        }
        mPlayResPresenter.getPlayRes(audioName, curContId);
    }

    @Override
    public void onSuccess(PlayResResponse response) {
        PlayUrls playUrls = response.getPlayUrls();
        String playUrl = getPlayUrl(playUrls, response.getPlaypaint(), response.getPlayres());
        if (!TextUtils.isEmpty(playUrl)) {
            mPlayUrlCallback.onPlayUrl(playUrl, mToken);
        }
    }

    @Override
    public void onFailed(String errorMsg) {
    }

    /**
     * Returns the URL whose definition matches dDefi, otherwise sd, otherwise sk. hd is returned
     * only when dDefi is "hd". Example with dDefi "hd", sd "a", hd empty, sk "c": the sd and sk
     * checks do not match, so the fallback returns "a" and defini ends as "sd".
     */
    public String getPlayUrl(PlayUrls playUrls, PlayPaintResVo playPaintRes, PlayResVo playres) {
        if (playUrls != null) {
            String sk = playUrls.getSk();
            String hd = playUrls.getHd();
            String sd = playUrls.getSd();

            if (!TextUtils.isEmpty(sd)) {
                defini = "sd";
                if (dDefi.equals(defini)) {
                    return sd;
                }
            }
            if (!TextUtils.isEmpty(hd)) {
                defini = "hd";
                if (dDefi.equals(defini)) {
                    return hd;
                }

            }
            if (!TextUtils.isEmpty(sk)) {
                defini = "sk";
                if (dDefi.equals(defini)) {
                    return sk;
                }
            }
            if (!TextUtils.isEmpty(sd)) {
                defini = "sd";
                return sd;
            }
            if (!TextUtils.isEmpty(sk)) {
                defini = "sk";
                return sk;
            }
        }
        // Reached when playUrls is null or sd, hd and sk are all empty, so onSuccess sends
        // nothing.
        return null;
    }
}
