/*
 * Plays a chapter list as audio through one app-wide instance. initIntent or initList asks
 * VideoPresenter for list pages, and the list callbacks append them to PlayListManager; while
 * isPlayPosition is set, they also start the item at the current position. playMediaEntrance
 * pauses playback, reports the item change, fetches the item's video info and extracts its HD
 * address. It hands that address to the play-URL helper with this service as the callback, and
 * onPlayUrl then opens and starts the AudioPlayer. initPlayer must run before playback because it
 * creates the player and starts the once-per-second PlayHandler tick that feeds listeners and
 * EventBus.
 */
package com.brivetor.daoran.service;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.core.Logger;
import videoview.audio.AudioPlayer;
import app.media.player.MediaManager;
import app.player.MediaPlayerInterface;
import app.player.mediaplayer.AndroidMediaPlayer;
import app.render.view.MediaPlayerFactory;
import app.render.options.RenderOptions;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.daoran.MusicPlayService;
import com.brivetor.daoran.activity.AudioPlayActivity;
import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.event.MusicResVo;
import com.brivetor.daoran.callback.IPlayUrlCallback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.brivetor.daoran.entity.VideoInfoEntity;
import com.brivetor.daoran.event.ChangePlayStateEvent;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.IVideoView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.notification.MusicNotification;
import com.brivetor.daoran.presenter.UserPlayLogAddPresenter;
import com.brivetor.daoran.presenter.VideoPresenter;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.brivetor.daoran.util.ReceiverUtils;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.video.PlayListManager;
import com.brivetor.dr.library_videoview.event.OnPlayEvent;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayService implements IVideoView, MediaPlayerFactory, MediaManager.CompletionListener, IPlayUrlCallback, MediaManager.InfoListener {

    public final static String TAG = "PlayService";

    /**
     * Created eagerly when the class loads, so the constructor's PlayHandler is bound to the
     * looper of that thread; a thread without a looper would make the no-argument Handler
     * constructor throw.
     */
    public static PlayService playService = new PlayService();

    //循环刷新消息
    public final static int MSG_CYCLIC = 100;

    public AudioPlayer mAudioPlay;

    public AndroidMediaPlayer mMediaPlayer_android;

    public OpenActivityUtil mOpenActivityUtil;

    public VideoPresenter mVideoPresenter;

    public MusicNotification mMusicNotification;

    /**
     * Seek target read from the launching bundle; onPlayUrl applies it once to the first item that
     * starts, then sets it to -1 so later items start from the beginning.
     */
    public int mIntentProgress;

    public PlayServiceListener mPlayServiceListener;

    public PlayListManager playListManager;

    public UserPlayLogAddPresenter mUserPlayLogAddPresenter;

    public PlayHandler mPlayHandler;

    /**
     * Resource type sent with list, log and URL requests; it stays 2 unless the bundle carries a
     * positive res_type.
     */
    public int mResType = 2;

    /**
     * One event object is reused for every post, so each post overwrites the action that earlier
     * subscribers received.
     */
    public OnPlayEvent mOnPlayEvent = new OnPlayEvent();

    /**
     * Pending-play flag: when set, the next list page that arrives plays the item at the list's
     * current position instead of only being appended.
     */
    public boolean isPlayPosition;

    public static PlayService getInstance() {
        return playService;
    }

    public  MyCallBack myCallBack;

    /**
     * HD play address taken from the last successful video-info response.
     */
    public String hd;


    public PlayService() {
        playListManager = new PlayListManager();
        mVideoPresenter = new VideoPresenter();
        mUserPlayLogAddPresenter = new UserPlayLogAddPresenter(GeneralDataSource.getInstance());
        mPlayHandler = new PlayHandler();
    }

    /**
     * 初始化播放列表
     */
    private void initPlayList(String type, String value, int loopModel,
                              int page, int mResType) {
        // The loop model is applied even when type is empty and the list is left untouched.
        playListManager.setLoopModel(loopModel);
        if (!TextUtils.isEmpty(type)) {
            //清空播放列表
            playListManager.clear();
            playListManager.setCurrentPos(page);
            playListManager.setType(type);
            playListManager.setValue(value);

            // The value also serves as the curriculum id that getVideoInfoData sends with each
            // video-info request.
            MMKV.defaultMMKV().putString("chapterId", value);
            curriculmId = value;
            //页数 -- 指向列表的哪个位置
            isPlayPosition = true;
            mVideoPresenter.setView(this);
            mVideoPresenter.getData(type, value, page, mResType);
        }
    }

    public String curriculmId;

    /**
     * 初始化数据
     */
    public void initIntent(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String value = null;
        int page = 0;
        String type = bundle.getString("type");
        value = bundle.getString("value");
        page = bundle.getInt("position");
        // A missing value or a negative position drops the whole intent, including its progress
        // and loop model.
        if (TextUtils.isEmpty(value) || page < 0) {
            return;
        }
        mIntentProgress = bundle.getInt("progress");
        int loopModel = bundle.getInt("loopModel");
        int res_type = bundle.getInt("res_type");
        // Zero, meaning absent from the bundle, keeps the previous resource type.
        if (res_type > 0) {
            mResType = res_type;
        }

        String extra = bundle.getString("extra");
        Log.i(TAG, "initIntent:intentType= " + type + " intentValue= " + value);
        if (playListManager == null) {
            return;
        }
        int currentPos = playListManager.getCurrentPos();
        //判断的请求参数不同，直接切换
        if (!TextUtils.equals(playListManager.getValue(), value)) {
            initPlayList(type, value, loopModel, page, mResType);
        } else if (currentPos != page) {
            //请求参数相同，页数不同
            List<ChapterEntity.DataBean> data1 = playListManager.getData1();
            // Example: with 20 items loaded and page 25, the next page is requested with the
            // pending flag set, and onListSuccess plays index 25 once it is in range.
            if (data1 != null && data1.size() <= page) {
                isPlayPosition = true;
                playListManager.setCurrentPos(page);
                mVideoPresenter.getMoreData();
            } else {
                isPlayPosition = false;
                playMediaEntrance(page);
            }
        }
    }


    /**
     * 开始播放媒体文件
     */
    public void playMediaEntrance(int position) {
        Log.i(TAG, "playMediaEntrance: " +position);
        MMKV.defaultMMKV().putInt("postion", position);
        // A position outside the loaded chapter items gives null, which is handled below by
        // loading more data.
        ChapterEntity.DataBean videoResInfo = playListManager.getVideoResInfo1(position);
        Activity currentActivity = ActivityListManager.getInstance().currentActivity();
        if (currentActivity != null && mOpenActivityUtil == null) {
            mOpenActivityUtil = new OpenActivityUtil(currentActivity);
        }

        // The current item is paused before switching so it does not keep playing while the new
        // address is fetched.
        pauseMedia();

        if (videoResInfo == null) {
            Log.i(TAG, "playMediaEntrance: videoResInfo == null");
            isPlayPosition = true;
            mVideoPresenter.getMoreData();
            return;
        }
        String code = videoResInfo.getId();
        MMKV.defaultMMKV().putString("playingId", code);

        // onGetVideoInfoBefore records the old item's progress, so the position moves after it.
        // It must still be set before the request, because onPlayUrl reads it back when the URL
        // arrives.
        onGetVideoInfoBefore(videoResInfo, position);
        playListManager.setCurrentPos(position);
        getVideoInfoData(videoResInfo.getId());

        // Started on every switch; the position is passed to the music service after the start
        // request.
        MusicPlayService.startCloudMusicPlayService(App.getInstance(), "com.brivetor.daoran.MUSIC_SERVICE_PLAY");
        MusicPlayService.setPostion(position);
    }

    private void getPlayUrlData() {

    }

    /**
     * Compares against the ResVo list (getData), not the chapter list used for playback; a null
     * manager or list means no further page is requested.
     */
    private boolean canGetMoreData(int position) {
        if (playListManager == null) {
            return false;
        }
        List<ResVo> data = playListManager.getData();
        if (data == null) {
            return false;
        }
        return data.size() <= position;
    }

    private void getVideoInfoData(String id) {
        // The id must be a decimal number because Long.parseLong throws NumberFormatException
        // otherwise; network errors and JSON errors are only logged, so playback simply does not
        // start.
        Api.getInstance(App.getInstance()).getApiService().videoInfo(curriculmId, Long.parseLong(id)).compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<VideoInfoEntity>() {
            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("playererer", "播放--err");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull VideoInfoEntity videoInfoEntity) {
                if (videoInfoEntity != null) {
                    Log.e("playererer", "播放--");
                    if (videoInfoEntity.getCode() == 200) {
                        Log.e("playererer", "播放--200");
                        // playbackAddress is expected to be a JSON object holding an "HD" key, and
                        // getString throws JSONException if that key is absent.
                        String playbackAddress = videoInfoEntity.getData().getMgtEntity().getPlaybackAddress();
                        try {
                            JSONObject json = new JSONObject(playbackAddress);
                            hd = json.getString("HD").trim();
                            Log.e("playererer", "播放--hd" + hd);
                            App.getInstance().getPlayUrlHelper().getPlayResVo(hd, mResType, PlayService.this, 0);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onListSuccess(List<ChapterEntity.DataBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // Each page is appended, so pages from getMoreData extend the existing list rather than
        // replacing it.
        playListManager.addData1(data);
        if (isPlayPosition) {
            isPlayPosition = false;
            int currentPos = playListManager.getCurrentPos();
            // Example: currentPos 25 with 20 items loaded requests another page and keeps the flag
            // set; with 30 loaded it plays index 25.
            if (playListManager.getData1().size() > currentPos) {
                playMediaEntrance(currentPos);
            } else {
                //去请求更多数据
                isPlayPosition = true;
                mVideoPresenter.getMoreData();
            }
        }
    }

    @Override
    public void onListSuccess(List<ResVo> resVos, int page) {

    }

    @Override
    public void onListCLSuccess(List<CollectEntity.DataBean.ListBean> data) {
        // Collection items go into their own store, but the range check below uses the chapter
        // list size, as onListSuccess does.
        playListManager.addData3(data);
        if (isPlayPosition) {
            isPlayPosition = false;
            int currentPos = playListManager.getCurrentPos();
            if (playListManager.getData1().size() > currentPos) {
                playMediaEntrance(currentPos);
            } else {
                //去请求更多数据
                isPlayPosition = true;
                mVideoPresenter.getMoreData();
            }
        }
    }

    @Override
    public void onListCRSuccess(List<CurriculumRecordsEntity.DataBean> data) {
        // Course-record items are appended the same way, and the same chapter-list range check
        // follows.
        playListManager.addData2(data);
        if (isPlayPosition) {
            isPlayPosition = false;
            int currentPos = playListManager.getCurrentPos();
            if (playListManager.getData1().size() > currentPos) {
                playMediaEntrance(currentPos);
            } else {
                //去请求更多数据
                isPlayPosition = true;
                mVideoPresenter.getMoreData();
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onPlayUrl(String url, int position) {
        Log.i(TAG, "onPlayUrl: " + url);
        // The current position was set in playMediaEntrance before the request, so these are the
        // new item and index.
        onGetVideoInfoAfter(playListManager.getCurrentVVideoResInfo(), playListManager.getCurrentPos());


        // myCallBack is used without a null check, so setMyCallBack must be called before any URL
        // arrives.
        myCallBack.myBack(playListManager.getChapterDataName());

        if (!TextUtils.isEmpty(url)) {

            setMediaSource(url);

            startMedia();

            // Seeking is done after start so the player already has the new source open.
            if (mIntentProgress > 0) {
                if (mAudioPlay != null) {
                    mAudioPlay.setSeekPosition(mIntentProgress);
                }
                mIntentProgress = -1;
            }

        } else {
            //获取播放地址失败
            onError("获取播放地址失败");
        }

    }

    private void destroy() {
        mPlayHandler.detach();
    }

    public void initPlayer() {
        RenderOptions options = new RenderOptions();
        // The project flag is inverted: background play is enabled unless the project disables it.
        boolean isBackgroundPlay = !ConfigManager.getInstant().getProjectBean().isNotBackgroundPlay();
        options.setBackgroundPlay(isBackgroundPlay);
        options.setPlayerType(1);
        Log.i(TAG, "initPlayer: " + mAudioPlay);
        // The player and its notification callback are created only once; later calls only rewire
        // the factory and listeners onto the existing player.
        if (mAudioPlay == null) {
            mAudioPlay = new AudioPlayer(App.getInstance(), options, (foregroundStarter) -> {
                initMusicNotification(foregroundStarter);
            });
        }
        mAudioPlay.setMediaPlayerFactory(this);
        mAudioPlay.getMediaPlayer().setContext(App.getInstance());
        mAudioPlay.setOnCompletionListener(this);
        mAudioPlay.setOnInfoListener(this);

        mPlayHandler.attach(this);
        // Starts the one-second tick; it keeps going until destroy detaches the handler.
        mPlayHandler.sendEmptyMessage(MSG_CYCLIC);
    }

    @Override
    public void onCompletion(MediaManager mediaPlayCtl) {

        mOnPlayEvent.setAction("onCompletion");
        EventBus.getDefault().post(mOnPlayEvent);
        // Progress is recorded before playNextMedia, because switching items changes the current
        // item.
        updatePlayRecord();
        //下一首
        playNextMedia();

    }

    public void cyclic() {
        // The EventBus tick is posted only while AudioPlayActivity is open; the listener is
        // notified on every tick.
        if (ActivityListManager.getInstance().getActivity(AudioPlayActivity.class) != null) {
            mOnPlayEvent.setAction("onCyclic");
            EventBus.getDefault().post(mOnPlayEvent);
        }

        if (mPlayServiceListener != null) {
            mPlayServiceListener.onCyclic();
        }
    }

    private void initMusicNotification(DrMediaService.ForegroundStarter foregroundStarter) {
        // On the XTC channel no notification is created, so mMusicNotification stays null and
        // title updates are skipped. Elsewhere its buttons reach MusicReceiver, registered with it.
        if(!ConfigManager.getInstant().getProjectBean().isChannelXTC()){
            mMusicNotification = new MusicNotification(foregroundStarter);
            ReceiverUtils.getInstance().registerMusicReceiver(App.getInstance());
        }
    }

    public void pauseMedia() {
        if (mAudioPlay != null) {
            // Does nothing until initPlayer has created the player.
            mAudioPlay.pause(true);
        }
    }

    //开始播放
    public void startMedia() {
        Log.i(TAG, "startMedia: ");
        if (mAudioPlay != null) {
            mAudioPlay.start();
        }
    }


    /**
     * 设置播放源
     *
     * @param path
     */
    public void setMediaSource(String path) {
        if (mAudioPlay != null) {
            mAudioPlay.open(path);
        }

        //添加播放日志
        addPlayLogRecord();
    }

    //添加播放记录
    private void addPlayLogRecord() {
        // Uses the ResVo list, so nothing is logged when that list has no current item.
        ResVo videoResInfo = playListManager.getCurrentVideoResInfo();
        if (videoResInfo != null) {
            String value = playListManager.getValue();
            String type = playListManager.getType();
            mUserPlayLogAddPresenter.addUserLog(value, videoResInfo.getCode(), mResType,
                    type, videoResInfo.getAllTime());
        }
    }

    //上一首
    public void playPreviousMedia() {
        // Users with auth 0 may only move on when the charging type stored under "chargingType" is
        // 2; otherwise playback state is changed, "placeOrderEntry" is set to 2 and the order tips
        // screen opens.
        int auth = ConfigManager.getInstant().getUserBean().getAuth();//当前用户权限

        int placeOrderEntry3 = MMKV.defaultMMKV().getInt("chargingType", 0);//付费类型
        if (auth == 0) {//没有权限
            if (placeOrderEntry3 == 2) {
                // Previous passes 1 to getNextPosition, while playNextMedia passes 2.
                playMediaEntrance(playListManager.getNextPosition(1));
            } else {
                EventBus.getDefault().post(new ChangePlayStateEvent());
                MMKV.defaultMMKV().putInt("placeOrderEntry", 2);
                new OpenActivityUtil(App.getInstance()).openOrderTipsActivity("");
            }
        } else {
            playMediaEntrance(playListManager.getNextPosition(1));
        }

    }

    //下一首
    public void playNextMedia() {
        // Same permission gate as playPreviousMedia, and it also applies when a track finishes,
        // because onCompletion calls this method.
        int auth = ConfigManager.getInstant().getUserBean().getAuth();//当前用户权限

        int placeOrderEntry3 = MMKV.defaultMMKV().getInt("chargingType", 0);//付费类型
        if (auth == 0) {//没有权限
            if (placeOrderEntry3 == 2) {
                playMediaEntrance(playListManager.getNextPosition(2));
            } else {
                MMKV.defaultMMKV().putInt("placeOrderEntry", 2);
                EventBus.getDefault().post(new ChangePlayStateEvent());
                new OpenActivityUtil(App.getInstance()).openOrderTipsActivity("");
            }
        } else {
            playMediaEntrance(playListManager.getNextPosition(2));
        }
    }

    //更新播放记录
    private void updatePlayRecord() {
        Log.i(TAG, "updatePlayRecord: ");
        if (playListManager == null) {
            return;
        }
        ResVo videoResInfo = playListManager.getCurrentVideoResInfo();
        if (mUserPlayLogAddPresenter != null && videoResInfo != null) {
            // mAudioPlay is dereferenced without a check, so this requires initPlayer to have run
            // whenever a current ResVo item exists.
            int currentPosition = mAudioPlay.getCurrentPosition();
            int duration = videoResInfo.getAllTime();

            int duration2 = mAudioPlay.getDuration() / 1000;
            // The player's duration in milliseconds is used only when the resource has none, e.g.
            // allTime 0 and getDuration 185000 give 185 seconds.
            if (duration <= 0 && duration2 > 0) {
                duration = duration2;
            }
            // Both values are sent in seconds.
            mUserPlayLogAddPresenter.updateUserPlayProcess(currentPosition / 1000, duration);
        }
    }

    //获取播放video信息之前，用于刷新UI，设置默认的UI
    public void onGetVideoInfoBefore(ResVo videoResInfo, int position) {
        Logger.info(TAG, "onGetVideoInfoBefore: ");
        EventBus.getDefault().post(new MusicResVo("onResVoBefore", videoResInfo, position));
        if (mPlayServiceListener != null) {
            mPlayServiceListener.onResVoBefore(videoResInfo, position);
        }
        updatePlayRecord();
    }

    /**
     * Chapter-item version of the method above; playMediaEntrance calls it before moving the
     * current position, so updatePlayRecord still sees the outgoing item.
     */
    public void onGetVideoInfoBefore(ChapterEntity.DataBean videoResInfo, int position) {
        Logger.info(TAG, "onGetVideoInfoBefore: ");
        EventBus.getDefault().post(new MusicResVo("onResVoBefore", videoResInfo, position));
        if (mPlayServiceListener != null) {
            mPlayServiceListener.onResVoBefore(videoResInfo, position);
        }
        updatePlayRecord();
    }

    /**
     * Posts "onResVoAfter" on EventBus and retitles the notification when one exists; the listener
     * receives the chapter overload of onResVoBefore.
     */
    public void onGetVideoInfoAfter(ChapterEntity.DataBean videoResInfo, int mPosition) {
        Logger.info(TAG, "onGetVideoInfoAfter: ");
        EventBus.getDefault().post(new MusicResVo("onResVoAfter", videoResInfo, mPosition));

        MusicNotification musicNotification = getMusicNotification();
        if (musicNotification != null && videoResInfo != null) {
            musicNotification.updateTitle(videoResInfo.getVideoName());
        }

        if (mPlayServiceListener != null) {
            mPlayServiceListener.onResVoBefore(videoResInfo, mPosition);
        }
    }

    public void onError(String msg) {
        //todo 播放出错
    }

    public void initList() {
        // Requests list data with an empty type and the value "chapter", starting at index 0 with
        // resource type 0.
        mVideoPresenter.getData("", "chapter", 0, 0);
    }

    @Override
    public boolean onInfo(MediaManager mp, int what, int extra) {
        // Returning false leaves the event unconsumed.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            Log.i(TAG, "onInfo: 缓存");
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            Log.i(TAG, "onInfo: 缓冲结束");
        }
        return false;
    }

    // ------------------------------- 播放服务外部通信 ------------------------------- //

    public AudioPlayer getAudioPlay() {
        return mAudioPlay;
    }

    public MusicNotification getMusicNotification() {
        return mMusicNotification;
    }

    public VideoPresenter getVideoPresenter() {
        return mVideoPresenter;
    }

    public PlayListManager getPlayListManager() {
        return playListManager;
    }


    public void setPlayListener(PlayServiceListener listener) {
        mPlayServiceListener = listener;
    }

    @Override
    public MediaPlayerInterface createOtherMedia() {
        // Created lazily, and the same instance is returned for every later request.
        if (mMediaPlayer_android == null) {
            mMediaPlayer_android = new AndroidMediaPlayer();
        }
        return mMediaPlayer_android;
    }

    /**
     * Drives the one-second cyclic tick; while a service is attached, each MSG_CYCLIC runs
     * cyclic() and schedules the next one.
     */
    public static class PlayHandler extends Handler {
        public PlayService mPlayService;

        public void attach(PlayService service) {
            mPlayService = service;
        }

        public void detach() {
            // After detach the next pending message returns early and posts no follow-up, which
            // ends the loop.
            mPlayService = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPlayService == null) {
                return;
            }
            if (msg.what == MSG_CYCLIC) {
                mPlayService.cyclic();
                sendEmptyMessageDelayed(MSG_CYCLIC, 1000);
            }
        }
    }

    /**
     * Binder that hands out whatever service was set on it, or null before setService is called.
     */
    public static class PlayBind extends Binder {
        public PlayService mPlayService;

        public PlayService getService() {
            return mPlayService;
        }

        public void setService(PlayService service) {
            mPlayService = service;
        }
    }

    /**
     * Receives the current chapter's name each time a play address arrives.
     */
    public interface MyCallBack {
        public void myBack(String str);
    }

    public  void  setMyCallBack(MyCallBack myCallBack){
        this.myCallBack = myCallBack;
    }

}
