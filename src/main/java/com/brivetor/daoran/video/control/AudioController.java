/*
 * Inflates the audio control layout into a given root view and drives an AudioPlayer from it. The
 * volume buttons are handled here: they step the music stream volume, refresh a bar and a
 * notification, and hide their panel after three seconds. Every other button is passed on to an
 * IOnButtonClickListener. Play and pause toggle the player and send a matching action string to
 * MusicPlayService, then update the button icon from the player's new state. SeekBarController
 * ties the seek bar and time labels to the same player, and the load-more callbacks are handed to
 * an optional VideoPresenter.
 */
package com.brivetor.daoran.video.control;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.Logger;
import videoview.audio.AudioPlayer;
import videoview.audio.SeekBarController;

import com.brivetor.daoran.MusicPlayService;
import com.brivetor.daoran.listener.OnItemClickListener;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.notification.MusicNotification;
import com.brivetor.daoran.presenter.VideoPresenter;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.daoran.view.HeaderView;
import com.tgelec.zsxq.R;

import tv.daoran.cn.libfocuslayout.loadmore.LoadMoreListener;

public class AudioController implements LoadMoreListener {
    public String TAG = "AudioController";
    public View mRootView;
    public Context mContext;
    public AudioPlayer mAudioPlay;
    public View llVolume;
    public SeekBarController mSeekBarController = new SeekBarController();
    public IOnButtonClickListener onButtonClickListener;
    public ImageView mImageViewPauseStart;
    public SeekBar mSbSeekBar;
    public TextView mTvSeekTime, mTvAllTime,mTvCurrentTime;
    public HeaderView mHeaderView;
    public AudioManager mMAudioManager;
    public int mMaxVolume;
    public ProgressBar mProgressBar;
    public ImageView mCollectView;
    public View mImageViewList;
    public VideoPresenter mVideoPresenter;
    public com.brivetor.daoran.listener.OnItemClickListener mOnItemClickListener;


    /**
     * The boolean result is discarded by this class.
     */
    public interface IOnButtonClickListener {
        boolean onButtonClick(View v, String action);
    }

    /**
     * Besides the three volume ids, this listener is set on previous, next, play/pause, collect
     * and list. Those reach the outside listener with a null action, or do nothing when no
     * listener is set.
     */
    public final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()){
                case R.id.image_view_volume_del:
                    onVolumeChange(-1, v);
                    break;
                case R.id.image_view_volume_add:
                    onVolumeChange(1, v);
                    break;
                case R.id.image_view_volume:
                    // Direction 0 shows the current level without changing it, and starts the hide
                    // timer.
                    llVolume.setVisibility(View.VISIBLE);
                    llVolume.bringToFront();
                    onVolumeChange(0, v);
                    break;
                default:
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClick(v, null);
                    }
            }
        }
    };

    public void setOnItemClickListener(com.brivetor.daoran.listener.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setVideoPresenter(VideoPresenter videoPresenter) {
        mVideoPresenter = videoPresenter;
    }

    /**
     * Direction is +1, -1 or 0. The AudioManager and the maximum are fetched on the first call.
     * That call needs mProgressBar, so initControllerView must have run. With a maximum of 15 and
     * a volume at 15, +1 gives 16: a toast is shown and the stream is left alone. The same happens
     * at 0 with -1. Flag 0 means the system shows no volume UI of its own.
     */
    public void onVolumeChange(int direction, View v) {
        if (mMAudioManager == null){
            mMAudioManager = (AudioManager) mContext.getSystemService(mContext.AUDIO_SERVICE);
            // 获取系统最大音量
            mMaxVolume = mMAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // 设置音量条最大值
            mProgressBar.setMax(mMaxVolume);
        }
        int volume = mMAudioManager.getStreamVolume(mMAudioManager.STREAM_MUSIC);
        if (direction==1){
            volume++;
        }else if (direction==-1){
            volume--;
        }
        mProgressBar.setProgress(volume);
        if (volume<0){
            ToastUtils.showText("已经最小了");
        }else if (volume>mMaxVolume){
            ToastUtils.showText("已经最大了");
        }else {
            mMAudioManager.setStreamVolume(mMAudioManager.STREAM_MUSIC, volume, 0);
            // Refreshes the notification's volume display when the service has one.
            MusicNotification musicNotification = PlayService.getInstance().getMusicNotification();
            if (musicNotification != null) {
                musicNotification.setVolumeNotification();
            }
        }
        // Removing any pending hide before posting a new one restarts the three-second timer on
        // each press.
        mProgressBar.removeCallbacks(mRunnable);
        mProgressBar.postDelayed(mRunnable,3000);
    }

    /**
     * Hides the volume panel; posted with a delay from onVolumeChange.
     */
    public Runnable mRunnable = new Runnable(){

        @Override
        public void run() {
            llVolume.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Also sets llVolume and mProgressBar, which the click handler and onVolumeChange rely on, so
     * both need this to have run. The collect button is hidden in one project setup but keeps its
     * listener.
     */
    private void initControllerView(View v) {
        mImageViewPauseStart = v.findViewById(R.id.btn_play_pause);
        mSbSeekBar = v.findViewById(R.id.seek_bar);
        mTvSeekTime = v.findViewById(R.id.tv_seek_time);
        mTvAllTime = v.findViewById(R.id.text_view_time);
        mTvCurrentTime = v.findViewById(R.id.text_view_current_time);
        mHeaderView = v.findViewById(R.id.header_view);
        v.findViewById(R.id.btn_pri).setOnClickListener(mOnClickListener);
        v.findViewById(R.id.btn_next).setOnClickListener(mOnClickListener);
        mImageViewPauseStart.setOnClickListener(mOnClickListener);
        v.findViewById(R.id.image_view_volume_add).setOnClickListener(mOnClickListener);
        v.findViewById(R.id.image_view_volume_del).setOnClickListener(mOnClickListener);
        mProgressBar = v.findViewById(R.id.progress_volume);

        mSeekBarController.bindSeekBar(mSbSeekBar);
        mSeekBarController.setTimeViews(mTvCurrentTime,mTvAllTime,mTvSeekTime);

        mCollectView = v.findViewById(R.id.image_view_collect);
        if (ConfigManager.getInstant().getProjectBean().isProjectFFZD()){
            mCollectView.setVisibility(View.INVISIBLE);
        }
        mCollectView.setOnClickListener(mOnClickListener);

        mImageViewList = v.findViewById(R.id.image_view_list);
        mImageViewList.setOnClickListener(mOnClickListener);

        View image_view_volume = v.findViewById(R.id.image_view_volume);
        image_view_volume.setOnClickListener(mOnClickListener);
        llVolume = v.findViewById(R.id.ll_volume);
    }

    /**
     * Without a presenter, load-more reports no further data and loadMore does nothing.
     */
    @Override
    public boolean hasMore() {
        if (mVideoPresenter!=null){
            return mVideoPresenter.hasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (mVideoPresenter!=null){
            mVideoPresenter.getMoreData();
        }
    }

    /**
     * The root view is cast to ViewGroup, so it must be one. The player is given to the seek bar
     * controller before makeControllerView binds the bar and labels.
     */
    public AudioController(View rootView,AudioPlayer audioPlay) {
        mRootView = rootView;
        mAudioPlay=audioPlay;
        mSeekBarController.setPlayer(mAudioPlay);
        mContext = mRootView.getContext();
        View v = makeControllerView();
        ((ViewGroup)mRootView).addView(v);
    }


    public View makeControllerView() {
        // Inflating with a null parent drops the layout_* attributes of the layout's root element;
        // the view is then added to the root with default params.
        View b =  LayoutInflater.from(mContext).inflate(R.layout.audio_controller, null);
        initControllerView(b);
        return b;
    }



    /**
     * Decides on the player's state before the toggle. updateStartOrPauseUI reads it again
     * afterwards, so the icon follows whatever state the player actually reached.
     */
    public void startOrPause(){
        Logger.info(TAG,"startOrPause: ");
        if (mAudioPlay.isStateStarted()){
            mAudioPlay.pause(true);
            MusicPlayService.startCloudMusicPlayService(mContext, "com.brivetor.daoran.MUSIC_SERVICE_STOP");
        } else {
            mAudioPlay.start();
            MusicPlayService.startCloudMusicPlayService(mContext, "com.brivetor.daoran.MUSIC_SERVICE_PLAY");
        }
        updateStartOrPauseUI();
    }

    public void updateStartOrPauseUI(){
        // Shows the pause image while playing and the play image otherwise.
        if (mAudioPlay.isStateStarted()){
            mImageViewPauseStart.setImageResource(R.drawable.btn_play_pause);
        }else {
            mImageViewPauseStart.setImageResource(R.drawable.btn_play_play);
        }
    }

    /**
     * Pauses and sends the stop action even if the player is already paused.
     */
    public void pause(){
        Logger.info(TAG,"startOrPause: ");
        mAudioPlay.pause(true);
        MusicPlayService.startCloudMusicPlayService(mContext, "com.brivetor.daoran.MUSIC_SERVICE_STOP");
        updateStartOrPauseUI();
    }

    public void onDestroy() {
    }

    public void setOnButtonClickListener(IOnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Moves the bar and time labels to the player's current position; it changes nothing unless
     * called.
     */
    public void updateSeekBar(){
        mSeekBarController.updateProgress();
    }

    public void setTitleName(String titleName) {
        if (mHeaderView!=null){
            mHeaderView.setText(titleName);
        }
    }



    public void setResVoImage(String videoName) {
    }

    /**
     * Does nothing before the views are bound.
     */
    public void updateCollect(boolean isCollect) {
        if (mCollectView!=null){
            if (isCollect){
                mCollectView.setImageResource(R.drawable.image_collect_ok);
            }else {
                mCollectView.setImageResource(R.drawable.image_collect_false);
            }
        }
    }

}
