/*
 * Requests play info for a media id directly through ApiService with RxJava, not through the data
 * source. A result with code 200 reaches the view as a PlayInfoEntity. Errors from the stream go
 * through this class's onFailed. The DecryptVAResponse onSuccess only satisfies the Callback
 * interface; getPlayUrl never calls it.
 */
package com.brivetor.daoran.presenter;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.req.play.GetPlayUrlRequest;
import com.dr.iptv.msg.res.play.DecryptVAResponse;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.PlayInfoEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.http.ApiService;
import com.brivetor.daoran.iview.PlayUrlView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.util.MapToJsonUtil;
import com.brivetor.daoran.util.RxUtil;

import java.util.HashMap;

public class PlayUrlPresenter extends AbstractPresenter<GeneralDataSource, PlayUrlView> implements Callback<DecryptVAResponse> {

    public final GetPlayUrlRequest request = new GetPlayUrlRequest();

    public String TAG = "PlayListPresenter";

    public PlayUrlPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getPlayUrl(String mediaId) {
        request.setVideoId(mediaId);
        request.setAppid(ConfigManager.getInstant().getProjectBean().getPlayAppId());
        request.setPlayConfig(ConfigManager.getInstant().getProjectBean().getPlayConfig());

        ApiService apiService = Api.getInstance(App.getInstance()).getApiService();
        // The body is a JSON object built from a single videoId entry.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("videoId", mediaId);
        apiService.getPlayInfo(MapToJsonUtil.MapToJSon(hashMap))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<PlayInfoEntity>() {
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Throwable.getMessage can return null, in which case the view's onFailed
                        // receives null.
                        PlayUrlPresenter.this.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NonNull PlayInfoEntity playInfoEntity) {
                        // Only code 200 reaches the view. Other codes produce no
                        // callback, so the view gets neither onSuccess nor onFailed.
                        if (playInfoEntity != null && playInfoEntity.getCode() == 200) {
                            if (PlayUrlPresenter.this.mView != null) {
                                mView.onSuccess(playInfoEntity);
                            }
                        }
                    }
                });
    }


    /**
     * Reports through the view's DecryptVAResponse overload, which is separate from the
     * PlayInfoEntity overload used above.
     */
    @Override
    public void onSuccess(DecryptVAResponse response) {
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
