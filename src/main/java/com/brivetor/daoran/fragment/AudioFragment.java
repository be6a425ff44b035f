/*
 * Drives the audio playback screen on top of the PlayService singleton. init registers on
 * EventBus, hooks this fragment into the service as its callback, prepares the player and builds
 * an AudioController on rootView. The controller's button and item clicks are routed back to the
 * service, and onDestroyView releases the controller and presenters and unregisters. Collection
 * state is fetched per course, toggled through add or delete presenters, and stored in both the
 * controller icon and the VideoPresenter's list flag. On each resume while isVip is false it
 * checks VIP status, and a valid end time triggers a reload of the chapter list into the
 * PlayListManager.
 */
package com.brivetor.daoran.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.core.Logger;
import videoview.audio.AudioPlayer;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.res.ChapterResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.event.MusicResVo;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.CurriculumIdInfoEntity;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.event.ChangePlayStateEvent;
import com.brivetor.daoran.event.StopMusicEvent;
import com.brivetor.daoran.event.TitleEvent;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.ChapterView;
import com.brivetor.daoran.iview.CollectView;
import com.brivetor.daoran.iview.UserStoreAddView;
import com.brivetor.daoran.iview.UserStoreDelView;
import com.brivetor.daoran.listener.OnItemClickListener;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.presenter.UserStoreAddPresenter;
import com.brivetor.daoran.presenter.UserStoreDelPresenter;
import com.brivetor.daoran.presenter.VideoPresenter;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.util.LogUtil;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.daoran.video.PlayListManager;
import com.brivetor.daoran.video.control.AudioController;
import com.brivetor.dr.library_videoview.event.OnPlayEvent;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频界面
 */
public class AudioFragment extends BaseFragment implements CollectView,
        PlayService.MyCallBack, ChapterView {
    /**
     * Static, so inside this class TAG reads "AudioFragment" and hides BaseFragment's instance
     * TAG, which base lifecycle logging still uses.
     */
    public static final String TAG = "AudioFragment";
    /**
     * Shared data source handed to each presenter created for adding or removing a collection.
     */
    public GeneralDataSource mDataSource;
    public AudioController mAudioController;
    public UserStoreDelPresenter mDelPresenter;
    public UserStoreAddPresenter mAddPresenter;
    public PlayService mPlayService;
    //是否拥有VIP
    public boolean isVip;
    //课程信息请求在401后是否已重试过
    private boolean mCurriculumInfoRetried;

    /**
     * Grabs the data source at construction, so it is ready before any view exists.
     */
    public AudioFragment() {
        mDataSource = GeneralDataSource.getInstance();
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_audio, container, false);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(AudioFragment.this);

        mPlayService = PlayService.getInstance();
        mPlayService.setMyCallBack(this);
        if (mPlayService != null) {
            // Player setup and argument handling happen before the controller is built, because
            // the controller is created from the service's audio player and presenter.
            mPlayService.initPlayer();
            mPlayService.initIntent(getArguments());
            initVideoController(mPlayService.getAudioPlay(), mPlayService.getVideoPresenter());
        }
    }

    @Override
    public void myBack(String videoName) {
        //切换跟视频关联的标题
        mAudioController.setTitleName(videoName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePlayStateEvent(ChangePlayStateEvent event) {
        mAudioController.pause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCyclic(OnPlayEvent event) {
        String action = event.getAction();
        if (isFragmentOnResume) {
            if (TextUtils.equals(action, "onCyclic")) {
                if (mAudioController != null) {
                    mAudioController.updateSeekBar();
                    mAudioController.updateStartOrPauseUI();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioController != null) {
            mAudioController.onDestroy();
        }
        if (mAddPresenter != null) {
            mAddPresenter.onDestroy();
            mAddPresenter = null;
        }
        if (mDelPresenter != null) {
            mDelPresenter.onDestroy();
            mDelPresenter = null;
        }
        EventBus.getDefault().unregister(this);
        Log.i(TAG, "onDestroyView: ");
    }

    /**
     * Builds the controller, shows the current title, starts the collection-state request for the
     * playlist's value, then wires the click listeners; the presenter is attached last.
     */
    private void initVideoController(AudioPlayer audioPlayer, VideoPresenter presenter) {
        mAudioController = new AudioController(rootView, audioPlayer);
        updateTitleName();

        //获取课程的收藏状态
        mCurriculumInfoRetried = false;
        // The retry flag was reset just above, so each newly built view gets one retry if this
        // request returns 401.
        getCurriculultInfoData(mPlayService.getPlayListManager().getValue());


        // The handler returns true for every view id, including ones it does not handle.
        mAudioController.setOnButtonClickListener((v, extra) -> {
            switch (v.getId()) {
                case R.id.image_view_back:
                    parentActivity.finish();
                    break;

                case R.id.btn_play_pause:
                    mAudioController.startOrPause();
                    break;

                case R.id.btn_next:
                    mPlayService.playNextMedia();
                    break;
                case R.id.btn_pri:
                    mPlayService.playPreviousMedia();
                    break;

                case R.id.image_view_collect:
                    clickCollect();
                    break;

                case R.id.image_view_list:
                    String tabId = mPlayService.getPlayListManager().getValue();//列表id
                    String menuListName = mPlayService.getVideoPresenter().getMenuListName();//列表name

                    parentActivity.openActivityUtil.openMenuList(tabId, menuListName);
                    break;

                default:
                    break;
            }

            return true;
        });

        mAudioController.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object bean, int position) {
                LogUtil.e("-s-s-s--s-s-" + position);
                mPlayService.playMediaEntrance(position);
            }
        });

        mAudioController.setVideoPresenter(presenter);
    }

    /**
     * 刷新音频标题
     */
    private void updateTitleName() {
        // Leaves the title unchanged when the service, controller, playlist manager or current
        // item is missing, or when the item's name is empty.
        Logger.info(TAG, "updateTitleName: ");
        if (mPlayService != null && mAudioController != null) {
            PlayListManager manager = mPlayService.getPlayListManager();
            if (manager != null) {
                ChapterEntity.DataBean info = manager.getCurrentVVideoResInfo();
                if (info != null) {
                    String name = info.getVideoName();
                    if (!TextUtils.isEmpty(name)) {
                        mAudioController.setTitleName(name);
                    }
                }
            }
        }
    }

    /**
     * 点击收藏
     */
    private void clickCollect() {
        // Picks what to toggle by user resource type. Type 4 works on the whole list, using the
        // playlist's value as the code and the presenter's list flag. Any other type uses the
        // current ResVo's code and treats flag 1 as collected. For example, type 4 with the list
        // flag true calls delCollect with the list value. If the current ResVo is null, resCode
        // stays empty and the flag stays false, so addCollect is called with an empty code.
        if (mPlayService != null) {
            //read typeID,resID from playList
            PlayListManager playListManager = mPlayService.getPlayListManager();
            int projectID = ConfigManager.getInstant().getProjectBean().getUserResType();
            VideoPresenter videoPresenter = mPlayService.getVideoPresenter();
            String resCode = "";
            boolean currentFlag = false;
            if (projectID == 4) {
                resCode = playListManager.getValue();
                currentFlag = videoPresenter.getListCollectFlag();
            } else {
                ResVo resVo = playListManager.getCurrentVideoResInfo();
                if (resVo != null) {
                    resCode = resVo.getCode();
                    currentFlag = resVo.getFlag() == 1;
                }
            }

            if (currentFlag) {
                delCollect(resCode);
            } else {
                addCollect(resCode);
            }
        }
    }

    /**
     * 设置收藏的状态
     */
    private void setCollectState(boolean type) {
        // Only the controller's collect icon changes here; nothing happens when the service is
        // missing.
        if (mPlayService != null) {
            boolean listCollectFlag = mPlayService.getVideoPresenter().getListCollectFlag();

            mAudioController.updateCollect(type);
        }
    }

    /**
     * 添加收藏
     */
    private void addCollect(String resCode) {
        // The presenter is created once and then reused, but a new view callback is set on every
        // call before the request is sent.
        if (mAddPresenter == null) {
            mAddPresenter = new UserStoreAddPresenter(mDataSource);
        }
        mAddPresenter.setView(new UserStoreAddView() {
            @Override
            public void onSuccess(StoreAddResponse result) {
                // A re-add response counts as collected too, so the state is updated to collected
                // in either case.
                if (result.isSuccess() || result.isReAdd()) {

                    updateCollectState(true);

                }
            }

            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onSuccess(CurriculumIdInfoEntity entity) {
                // Maps isCollection 1 to collected and any other value to not collected; responses
                // other than code 200 with data are ignored.
                if (entity.getCode() == 200 && entity.getData() != null) {

                    if (entity.getData().getIsCollection() == 1) {
                        updateCollectState(true);
                    } else {
                        updateCollectState(false);
                    }
                }
            }
        });
        mAddPresenter.addUserStore(resCode, ConfigManager.getInstant().getProjectBean().getUserResType());
    }

    /**
     * 删除收藏项目
     */
    private void delCollect(String resCode) {
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(mDataSource);
        }
        mDelPresenter.setView(new UserStoreDelView() {
            @Override
            public void onSuccess(StoreDelResponse result) {
                // Only a success response updates the state; failures leave the icon and flags as
                // they were.
                if (result.isSuccess()) {

                    updateCollectState(false);

                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        mDelPresenter.delUserStore(resCode, ConfigManager.getInstant().getProjectBean().getUserResType());
    }

    /**
     * Shows a toast, then records the state in the presenter's list flag, which clickCollect reads
     * for type 4, and finally updates the icon.
     */
    private void updateCollectState(boolean hasCollected) {
        Log.i(TAG, "updateCollectState: ");

        String msg = "";
        if (hasCollected) {
            msg = "收藏成功";
        } else {
            msg = "取消收藏成功";
        }
        ToastUtils.showText(msg);

        if (mPlayService != null) {
            mPlayService.getVideoPresenter().setListCollectFlag(hasCollected);
        }

        setCollectState(hasCollected);

    }

    /**
     * The CollectView and ChapterView callbacks from here on are required by the interfaces and do
     * nothing here.
     */
    @Override
    public void onSuccess(CollectEntity result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(ResListResponse result) {

    }

    @Override
    public void onSuccess(ChapterResponse result) {

    }

    @Override
    public void onSuccess(ChapterEntity result) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResVoBefore(MusicResVo musicResVo) {
        ResVo resVo = musicResVo.getResVo();

        if (mAudioController != null && resVo != null) {
            mAudioController.setResVoImage(resVo.getImage());
            mAudioController.setTitleName(resVo.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopEvent(StopMusicEvent event) {
        mAudioController.startOrPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEvent event) {
        updateTitleName();
    }


    /**
     * 请求课程信息
     *
     * @param chapterCurriculumId 课程id
     */
    private void getCurriculultInfoData(String chapterCurriculumId) {
        Api.getInstance(App.getInstance())
                .getApiService()
                .curriculumIdInfo(chapterCurriculumId, 5)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<CurriculumIdInfoEntity>() {
                    @Override
                    public void onNext(@NonNull CurriculumIdInfoEntity entity) {
                        if (entity.getCode() == 200) {
                            if (entity.getData() != null) {
                                if (entity.getData().getIsCollection() == 1) {
                                    setCollectState(true);
                                } else {
                                    setCollectState(false);
                                }
                            }
                        } else if (entity.getCode() == 401 && !mCurriculumInfoRetried) {
                            mCurriculumInfoRetried = true;
                            // The retry reads the id from the playlist again rather than reusing
                            // the parameter, so it follows any list change made in the meantime.
                            getCurriculultInfoData(mPlayService.getPlayListManager().getValue());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isVip) {
            getPowerData();
        }
    }

    //获取权限
    private void getPowerData() {
        Api.getInstance(getContext())
                .getApiService()
                .power()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<PowerEntity>() {
                    @Override
                    public void onNext(@NonNull PowerEntity entity) {

                        if (entity.getCode() == 200) {

                            PowerEntity.DataBean data = entity.getData();

                            //没有开通vip
                            if (data == null) {

                                isVip = false;
                                ConfigManager.getInstant().getUserBean().setAuth(0);
                                ConfigManager.getInstant().getUserBean().setVipEndTime(0L);

                            } else {
                                ConfigManager.getInstant().getUserBean().setAuth(1);

                                //获取到的Vip有效日期
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                try {
                                    // Parsed with the device's default time zone using the
                                    // yyyy-MM-dd HH:mm:ss pattern. A ParseException skips saving
                                    // and the chapter reload, leaving auth at 1 and isVip false.
                                    Date parse = sdf.parse(data.getEndTime());

                                    //存到bean中
                                    Long timeLong = parse.getTime();
                                    ConfigManager.getInstant().getUserBean().setVipEndTime(timeLong);
                                    // The end time is kept both as milliseconds and as the
                                    // original text.
                                    MMKV.defaultMMKV().putLong("vipEndTime", timeLong);
                                    MMKV.defaultMMKV().putString("vipEndTimeStr", data.getEndTime());
                                    System.out.println(timeLong);

                                    //开通过vip再去调章接口
                                    String chapterId = MMKV.defaultMMKV().getString("chapterId", "");

                                    //刷新列表
                                    Api.getInstance(App.getInstance())
                                            .getApiService()
                                            .chapterList(chapterId)
                                            .compose(RxUtil.rxSchedulerHelper())
                                            .subscribe(new DisposableObserver<ChapterEntity>() {
                                                @Override
                                                public void onNext(@NonNull ChapterEntity chapterEntity) {
                                                    //章节列表
                                                    if (chapterEntity != null && chapterEntity.getCode() == 200
                                                            && chapterEntity.getData() != null && !chapterEntity.getData().isEmpty()) {
                                                        List<ChapterEntity.DataBean> data = chapterEntity.getData();
                                                        // The current position is saved before clear and
                                                        // restored after it, so the refreshed list keeps the
                                                        // playing index.
                                                        int position = mPlayService.getPlayListManager().getCurrentPos();
                                                        mPlayService.getPlayListManager().clear();
                                                        mPlayService.getPlayListManager().setCurrentPos(position);

                                                        //设置给PlayListManager列表
                                                        mPlayService.getPlayListManager().addData1(data);

                                                        //保存默认播放的视频id
                                                        String videoId = data.get(0).getId();
                                                        // The non-empty check above guarantees data.get(0)
                                                        // exists; that first item's id is saved as the
                                                        // default video.
                                                        MMKV.defaultMMKV().putString("videoId", videoId);

                                                        //保存当前课的id
                                                        MMKV.defaultMMKV().putString("curriculumId", chapterId);

                                                        //保存到PlayListManager中
                                                        String value = getArguments().getString("value");
                                                        // The fragment's "value" argument is written back as
                                                        // the playlist value, and the title is refreshed
                                                        // from the new list.
                                                        mPlayService.getPlayListManager().setValue(value);
                                                        updateTitleName();


                                                        // Set only here, so the VIP check in onResume stops
                                                        // only after a successful chapter reload.
                                                        isVip = true;

                                                    }

                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });


                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
