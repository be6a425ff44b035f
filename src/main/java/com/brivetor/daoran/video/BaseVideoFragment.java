/*
 * Plays a list of videos. init builds the player view, reads the arguments and asks VideoPresenter
 * for the list, which arrives in onListSuccess. The first batch starts playback at the requested
 * index through playMediaEntrance. That method fetches video info, takes its "HD" address and asks
 * the play URL helper for a URL, which comes back through onPlayUrl. PlayListManager holds the
 * list and the current position for all these steps. Progress is saved on pause, on completion and
 * before each switch, and VideoHandler calls cyclic every second while a view exists.
 */
package com.brivetor.daoran.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.player.MediaPlayerInterface;
import app.render.view.MediaPlayerFactory;
import app.media.player.MediaManager;
import app.render.options.RenderOptions;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.IPlayUrlCallback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.VideoInfoEntity;
import com.brivetor.daoran.fragment.BaseFragment;
import com.brivetor.daoran.helper.IPlayUrlHelper;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.IVideoView;
import com.brivetor.daoran.presenter.UserPlayLogAddPresenter;
import com.brivetor.daoran.presenter.VideoPresenter;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.dr.library_videoview.video.DrVideoView;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseVideoFragment extends BaseFragment
        implements IPlayUrlCallback, IVideoView, MediaManager.CompletionListener, MediaPlayerFactory {

    /**
     * The message value VideoHandler uses for its once-a-second cyclic tick.
     */
    public static final int MSG_CYCLIC = 100;

    // 播放列表管理器
    public PlayListManager playListManager = new PlayListManager();
    public String intentType;
    public String intentValue;
    public String intentExtra;
    public int intentPosition;
    public int intentProgress;
    public int intentIndex;
    public int intentLoopModel;
    public int resType;
    public VideoHandler mVideoHandler = new VideoHandler();
    public VideoPresenter mVideoPresenter = new VideoPresenter();
    public UserPlayLogAddPresenter mUserPlayLogAddPresenter =
            new UserPlayLogAddPresenter(GeneralDataSource.getInstance());

    /**
     * Raw JSON text from the last successful video info response; its "HD" entry is the one passed
     * on to get a play URL.
     */
    public String playbackAddress; // 获取单个视频的播放地址

    public String hd;

    /**
     * 添加用户播放日志
     */
    private void addPlayLogRecord() {
        // Logs a play event for the item playListManager holds as current; when there is no
        // current ResVo, nothing is logged.
        ResVo videoResInfo = playListManager.getCurrentVideoResInfo();
        if(videoResInfo != null){
            String intentValue = playListManager.getValue();
            mUserPlayLogAddPresenter.addUserLog(intentValue, videoResInfo.getCode(), resType, intentType, videoResInfo.getAllTime());
        }
    }

    /**
     * 更新播放记录
     */
    private void updatePlayRecord() {
        Log.i(TAG, "updatePlayRecord: ");
        if(playListManager == null){
            return;
        }
        ResVo videoResInfo = playListManager.getCurrentVideoResInfo();
        if(mUserPlayLogAddPresenter != null && videoView != null && videoResInfo != null) {
            int currentPosition = videoView.getCurrentPosition();
            int allTime = videoResInfo.getAllTime();
            int duration = videoView.getDuration();

            // Player positions are in milliseconds and are reported in seconds. When the item's
            // own total is zero or less, the player duration is used instead, e.g. 125000 ms gives
            // 125.
            int realAllTime = duration / 1000;
            if(allTime <= 0 && realAllTime > 0){
                allTime = realAllTime;
            }

            mUserPlayLogAddPresenter.updateUserPlayProcess(currentPosition / 1000, allTime);
        }
    }

    public abstract void cyclic();

    public void getIntentArgs() {
        Bundle args = getArguments();
        if (args != null) {
            intentType = args.getString("type");
            intentValue = args.getString("value");
            intentPosition = args.getInt("position");
            intentProgress = args.getInt("progress");
            intentLoopModel = args.getInt("loopModel");
            resType = args.getInt("res_type");
            intentExtra = args.getString("extra");

            // Index is the position modulo 500, e.g. position 1203 gives 203; it picks the first
            // item played and the item that gets the restored progress.
            intentIndex = intentPosition % 500;
            Log.i(TAG, "getIntentArgs: "
                    + "intentType = "       + intentType + ", intentValue = " + intentValue
                    + ", intentPosition = " + intentPosition + ", intentProgress = " + intentProgress
                    + ", intentLoopModel = " + intentLoopModel + ", intentExtra = " + intentExtra
                    + ", intentIndex = " + intentIndex
            );
        }
    }

    /**
     * setVideoLayoutView must run first because initVideoView uses videoView. The loop model is
     * set before any list arrives. The list is requested only when a type was passed, but the
     * cyclic ticks start either way.
     */
    @Override
    public void init() {
        // 初始化布局view
        setVideoLayoutView();
        Log.i(TAG, "init: ");
        getIntentArgs();

        // 播放模式
        playListManager.setLoopModel(intentLoopModel);
        // 初始化VideoView
        initVideoView();

        if (!TextUtils.isEmpty(intentType)) {
            mVideoPresenter.setView(this);
            // Clearing first lets the coming onListSuccess see an empty chapter list and treat its
            // data as the first batch.
            playListManager.clear();
            mVideoPresenter.getData(intentType, intentValue, intentPosition, resType);
            playListManager.setType(intentType);
            playListManager.setValue(intentValue);
        }
        mVideoHandler.sendEmptyMessage(MSG_CYCLIC);
    }

    public DrVideoView videoView;

    public View setVideoLayoutView() {
        RenderOptions mRenderOptions = new RenderOptions();
        boolean backgroundPlay = false;
        int renderViewType = 1;
        mRenderOptions.setBackgroundPlay(backgroundPlay);
        mRenderOptions.setRenderViewType(renderViewType);
        // Background play is off and render view type 1 is used; the view is added straight to
        // rootView, so rootView must already be a ViewGroup here.
        videoView = new DrVideoView(context, mRenderOptions, false);
        videoView.setIMediaPlayerListener(this);
        videoView.getMediaManager().setContext(getActivity());
        ((ViewGroup) rootView).addView(videoView);
        return videoView;
    }

    public void initVideoView() {
        videoView.setOnCompletionListener(this);
    }

    public void setMediaSource(String playUrl){
        if (videoView != null) {
            videoView.setVideoPath(playUrl);
        }
        // Each source set here produces one play log entry for the current item.
        addPlayLogRecord();
    }

    public void startMedia(){
        if (videoView != null) {
            videoView.start();
        }
    }

    public void seekToMedia(int progress){
        if (videoView != null) {
            videoView.seekTo(progress);
        }
    }

    public void pauseMedia() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public abstract void onGetVideoInfoAfter(ResVo videoResInfo, int position);

    /**
     * Both overloads save the progress of the item that is still current, before the position
     * moves on.
     */
    public void onGetVideoInfoBefore(ResVo videoResInfo, int position) {
        updatePlayRecord();
    }

    public void onGetVideoInfoBefore(ChapterEntity.DataBean dataBean, int positon) {
        updatePlayRecord();
    }

    /**
     * 获取播放地址
     */
    @Override
    public void onPlayUrl(String playUrl, int resType) {
        Log.i(TAG, "onPlayUrl: " + playUrl);
        ResVo videoResInfo = playListManager.getCurrentVideoResInfo();
        int currentPos = playListManager.getCurrentPos();
        onGetVideoInfoAfter(videoResInfo, currentPos);
        if (!TextUtils.isEmpty(playUrl)) {
            setMediaSource(playUrl);
            startMedia();

            // 恢复传入的播放进度
            if (intentIndex == playListManager.getCurrentPos()) {

                if (intentProgress > 0) {
                    seekToMedia(intentProgress);
                    intentIndex = 0;
                    intentProgress = 0;
                }
            }
        } else {
            onError("获取播放地址失败");
        }
    }

    public void playMediaEntrance(int curPos) {
        Log.i(TAG, "playMediaEntrance: " + curPos);
        // An index with no chapter entry stops here without changing the current position or
        // saving progress.
        ChapterEntity.DataBean dataBean = playListManager.getVideoResInfo1(curPos);
        if (dataBean == null) {
            Log.i(TAG, "playMediaEntrance: videoResInfo == null");
            return;
        }
        // The record is saved before setCurrentPos, so it is stored against the item that was
        // playing.
        onGetVideoInfoBefore(dataBean, curPos);
        playListManager.setCurrentPos(curPos);
        // The helper is captured for the response callback. The request uses the curriculumId from
        // the default MMKV store, or an empty string when it is unset, and the chapter id parsed
        // as a long. A non-numeric id throws NumberFormatException before any request is sent.
        IPlayUrlHelper playUrlHelper = App.getInstance().getPlayUrlHelper();

        // 获取播放地址
        Api.getInstance(App.getInstance()).getApiService()
                .videoInfo(MMKV.defaultMMKV().getString("curriculumId",""), Long.parseLong(dataBean.getId()))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<VideoInfoEntity>() {
                    @Override
                    public void onNext(@NonNull VideoInfoEntity videoInfoEntity) {
                        // Only code 200 with data updates the address and requests the play URL.
                        // Failures leave it as it was.
                        if (videoInfoEntity.getCode() == 200 && videoInfoEntity.getData() != null) {
                            VideoInfoEntity.DataBean.MgtEntityBean mgtEntity = videoInfoEntity.getData().getMgtEntity();
                            playbackAddress = mgtEntity.getPlaybackAddress();
                            try {
                                // Reads the address this response has just stored.
                                playUrlHelper.getPlayResVo(new JSONObject(playbackAddress).getString("HD"), resType, BaseVideoFragment.this, 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A playbackAddress that isn't JSON, or that lacks an "HD" key,
                                // lands here; the qualified call reaches the fragment's onError
                                // rather than the observer's.
                                BaseVideoFragment.this.onError("获取播放地址失败");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void playPreviousMedia() {
        // Passes 1 here and 2 in playNextMedia; PlayListManager chooses the actual position, and
        // it also holds the loop model set in init.
        int nextPosition = playListManager.getNextPosition(1);
        playMediaEntrance(nextPosition);
    }

    public void playNextMedia() {
        int nextPosition = playListManager.getNextPosition(2);
        playMediaEntrance(nextPosition);
    }

    @Override
    public void onCompletion(MediaManager mediaManager) {
        // 更新播放记录
        updatePlayRecord();
        // Progress of the finished item is saved first, then playback moves on by the same path as
        // a manual next.
        playNextMedia();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaching here and detaching in onDestroyView keeps the handler from calling cyclic on a
        // fragment that has no view.
        mVideoHandler.attach(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mVideoHandler.detach();
        super.onDestroyView();
    }

    /**
     * 列表获取成功
     */
    @Override
    public void onListSuccess(List<ResVo> listData, int resType) {
        // 数据为空，跳过
        if (listData == null || listData.size() == 0) {
            // An empty or null list only shows a toast, and nothing starts playing.
            ToastUtils.showText("后台返回的视频集合是空的");
            return;
        }
        // Checked before addData, so it reflects the list as it was; only that first batch starts
        // playback at intentIndex, and later batches just extend the list.
        boolean firstGetData = isFirstGetData();
        playListManager.addData(listData);
        if (firstGetData) {
            playMediaEntrance(intentIndex);
        }
    }

    public boolean isFirstGetData() {
        List<ChapterEntity.DataBean> data1 = playListManager.getData1();
        if (data1 == null || data1.size() == 0){
            return true;
        }
        return false;
    }

    public void onError(String msg) {
        ToastUtils.showText(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 更新播放记录
        updatePlayRecord();
    }

    @Override
    public MediaPlayerInterface createOtherMedia() {
        return null;
    }

    public static class VideoHandler extends Handler {

        public BaseVideoFragment baseVideoFragment;

        public void attach(BaseVideoFragment baseVideoFragment) {
            this.baseVideoFragment = baseVideoFragment;
        }

        public void detach() {
            this.baseVideoFragment = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // After detach, messages are dropped without being rescheduled, so the cycle stops;
            // attaching again does not restart it until another MSG_CYCLIC is sent.
            if (this.baseVideoFragment == null) {
                return;
            }

            switch (msg.what) {
                case MSG_CYCLIC:
                    baseVideoFragment.cyclic();
                    // Reschedules itself one second later, so cyclic runs about once a second
                    // while a fragment is attached.
                    sendEmptyMessageDelayed(MSG_CYCLIC, 1000);
                    break;
            }
        }
    }
}
