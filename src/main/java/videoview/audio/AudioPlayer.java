/*
 * Drives audio playback through a MediaManager and keeps a UI-level playing or paused state beside
 * it. The constructor picks the manager: the one held by DrMediaService when background play is
 * on, or a new one that it stores in the service. It then wires its own listeners to that manager,
 * and those forward events to the optional outer listeners set through the setOn... methods. Phone
 * call state and audio focus changes pause and resume playback through the same start() and
 * pause() path the UI uses. Each start and pause posts an OnPlayEvent on the default EventBus.
 * Callers use open() and then optionally setSeekPosition(); onPrepared applies the seek and
 * resumes if uiState says playing.
 */
package videoview.audio;

import android.content.Context;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.core.Logger;
import app.media.player.AudioFocusManager;
import app.media.player.MediaManager;
import app.render.options.RenderOptions;
import app.render.view.MediaPlayerFactory;

import com.brivetor.dr.library_videoview.event.OnPlayEvent;
import com.brivetor.dr.library_videoview.service.DrMediaService;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayer implements AudioFocusManager.FocusCallback {

    public static final String TAG = "AudioPlay";
    //播放地址
    public String uri;
    public RenderOptions config;
    /**
     * Last percent reported by the buffering callback. Each openVideo resets it to 0, and
     * SeekBarController reads it for the secondary progress.
     */
    public int bufferPercent;
    public Context context;

    public TelephonyManager telephonyManager;
    public Vibrator vibrator;
    /**
     * Position in ms that onPrepared applies when it is non-zero. open() resets it to 0, so it
     * must be set after open() and before preparation completes.
     */
    public int seekPosition;
    public boolean prepared;
    public final AudioFocusManager audioFocusHelper;//获取音频管理

    //播放器状态
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    /**
     * Holds what the user asked for, not what the manager is doing. onPrepared resumes when it is
     * STATE_PLAYING, and the call listener tests it through isStateStarted().
     */
    public int uiState = STATE_PAUSED;  //UI界面当前的播放状态(播放/暂停)
    public MediaManager mediaPlayer = null;  //媒体播放器实例
    public boolean enableBackgroundPlay;  //启用后台播放的功能
    /**
     * Set only when a call interrupts playback that was playing, so that only those pauses are
     * undone once the call ends.
     */
    private boolean pausedByCall;  //通话导致的暂停

    //电话状态监听方法
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            Logger.info(TAG, "onCallStateChanged: " + state + " phoneNumber= " + phoneNumber);
            // The flag must be set before the switch below calls pause(), because pause() sets
            // uiState to paused and isStateStarted() would then report false. Example: while
            // playing the phone rings, so the flag is set and playback pauses; on IDLE the flag is
            // cleared and start() runs.
            if (state != TelephonyManager.CALL_STATE_IDLE && isStateStarted()) {
                pausedByCall = true;
            }
            switch (state) {
                // 无任何状态时
                case TelephonyManager.CALL_STATE_IDLE:
                    // Idle calls start() only if playback was paused by the call.
                    if (pausedByCall) {
                        pausedByCall = false;
                        start();
                    }
                    break;
                // 接起电话时
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 来电时
                case TelephonyManager.CALL_STATE_RINGING:
                case 4:
                case 5:
                    // Every non-idle state pauses without abandoning focus.
                    pause(false);
                    break;
                default:
                    pause(false);
            }

        }
    };

    /**
     * 电话监听方法
     */
    private void initPhoneStateListener() {
        // Requires context, which the constructor sets before calling this.
        if (telephonyManager == null)
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void initVibrator() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }


    /**
     * Order matters. context and config are set before initBackgroundService reads them, and
     * audioFocusHelper is assigned last, so it is still null while the manager and phone listener
     * are set up. The listener fields are instance initializers, which Java runs before this body,
     * so they already exist when they are attached.
     */
    public AudioPlayer(Context context, RenderOptions config, DrMediaService.ForegroundRequestListener foregroundRequestListener) {
        this.context = context;
        this.config = config;
        initBackgroundService(foregroundRequestListener);
        initPhoneStateListener();
        audioFocusHelper = new AudioFocusManager(context, this);
    }

    /**
     * 初始化媒体接口实例(播放器)并存入单独的Service服务中等待使用
     */
    private void initBackgroundService(DrMediaService.ForegroundRequestListener foregroundRequestListener) {
        // A null config is replaced by defaults and kept in the field, so isBackgroundPlay() and
        // MediaManager never see null.
        if (config == null) {
            config = new RenderOptions();
        }
        // Background play is read once here; a later setConfig changes neither this flag nor the
        // chosen manager.
        enableBackgroundPlay = config.isBackgroundPlay();
        Logger.info(TAG, "initBackgroundService: mEnableBackgroundPlay = " + enableBackgroundPlay);
        if (enableBackgroundPlay) {
            DrMediaService.launch(context.getApplicationContext(), foregroundRequestListener);
            // When the service returns a manager, that instance is used instead of creating one.
            mediaPlayer = DrMediaService.getMediaManager();
        }
        // Listeners are attached whether this instance creates the manager or takes it from
        // DrMediaService.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaManager(config);
            // The new manager is stored in the service even when background play is off.
            DrMediaService.setMediaManager(mediaPlayer);
        }
        mediaPlayer.setPreparedListener(preparedListener);
        mediaPlayer.setCompletionListener(completionListener);
        mediaPlayer.setErrorListener(errorListener);
        mediaPlayer.setInfoListener(infoListener);
        mediaPlayer.setBufferingListener(bufferingListener);
        mediaPlayer.setSeekCompleteListener(seekCompleteListener);
    }

    /**
     * 设置渲染器配置
     */
    public void setConfig(RenderOptions config) {
        // Only replaces the field; the manager and enableBackgroundPlay built from the
        // constructor's config keep their values.
        this.config = config;
    }

    public RenderOptions getConfig() {
        return config;
    }

    /**
     * 设置底层视图渲染工厂方法
     *
     * @param stubFactory see {@link MediaPlayerFactory}
     */
    public void setMediaPlayerFactory(MediaPlayerFactory stubFactory) {
        if (mediaPlayer != null) {
            mediaPlayer.setMediaFactory(stubFactory);
        }
    }

    /**
     * 播放媒体文件
     *
     * @param uri 文件路径
     */
    public void open(String uri) {
        this.uri = uri;
        // Resetting the position keeps a resume point from the previous source from carrying over
        // to this one; call setSeekPosition afterwards to resume elsewhere.
        this.seekPosition = 0;
        openVideo();
    }

    private void openVideo() {
        Logger.debug(TAG, "openVideo: mUri = " + uri);
        // A null URI returns here, leaving bufferPercent, prepared and the current source
        // untouched.
        if (uri == null) {
            return;
        }
        bufferPercent = 0;
        prepared = false;
        // Playback is not started here; onPrepared resumes it when uiState is STATE_PLAYING, or
        // start() is called explicitly.
        mediaPlayer.setDataSource(uri);
    }


    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Reflects the requested UI state, not the manager. It stays true from start() until pause()
     * or an error that no outer listener handles.
     */
    public boolean isStateStarted() {
        return uiState == STATE_PLAYING;
    }

    /**
     * Returns false when there is no focus helper. Otherwise it compares the helper's ringer mode
     * with RINGER_MODE_NORMAL, so silent and vibrate modes give false.
     */
    public boolean isRingerModeNormal() {
        if (audioFocusHelper == null) {
            return false;
        }
        int ringerMode = audioFocusHelper.getRingerMode();
        Logger.info(TAG, "isRingerModeNormal: ringerMode " + ringerMode);
        return ringerMode == android.media.AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * Focus is requested before starting. uiState is set before mediaPlayer.start(), so a prepare
     * callback arriving later also resumes. The log line uses Log.i directly, so it prints even
     * when Logger is disabled.
     */
    public void start() {
        if (audioFocusHelper != null) {
            audioFocusHelper.requestFocus();
        }
        uiState = STATE_PLAYING;

        Log.i(TAG, "start:mUiState= " + uiState);
        mediaPlayer.start();
        OnPlayEvent playEvent = new OnPlayEvent();
        playEvent.setAction("start");
        // Subscribers on the default EventBus receive the action "start"; pause() posts "pause"
        // the same way.
        EventBus.getDefault().post(playEvent);
    }

    /**
     * 停止播放
     */
    public void stop() {
        Logger.debug(TAG, "stop: ");
        mediaPlayer.stop();
    }


    /**
     * Call and focus-loss pauses pass false, which keeps focus requested; pass true to release it.
     * The log shows the state from before it changes to paused.
     */
    public void pause(boolean needAbandonFocus) {
        if (audioFocusHelper != null&&needAbandonFocus) {
            audioFocusHelper.abandonFocus();
        }
        Logger.debug(TAG, "pause: mUiState= " + uiState);
        mediaPlayer.pause();
        uiState = STATE_PAUSED;
        OnPlayEvent playEvent = new OnPlayEvent();
        playEvent.setAction("pause");
        EventBus.getDefault().post(playEvent);
    }

    /**
     * 跳转到指定的播放位置
     *
     * @param msec 毫秒
     */
    public void seekTo(int msec) {
        Logger.debug(TAG, "seekTo: msec = " + msec);
        // Negative positions are ignored. Zero and larger values go to the manager without being
        // checked against the duration.
        if (msec >= 0) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * Both permanent and transient focus loss pause without abandoning focus.
     */
    @Override
    public void onLoss() {
        pause(false);
    }

    /**
     * Calls start() without checking uiState, so every focus gain resumes playback.
     */
    @Override
    public void onGain() {
        start();
    }

    @Override
    public void onTransientLoss() {
        pause(false);
    }

    @Override
    public void onDuck() {

    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public MediaManager getMediaPlayer() {
        return mediaPlayer;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Optional outer listeners. The inner listeners below forward to them only when they are
     * non-null, and all of them may stay null.
     */
    public MediaManager.CompletionListener onCompletionListener;
    public MediaManager.PreparedListener onPreparedListener;
    public MediaManager.ErrorListener onErrorListener;
    public MediaManager.InfoListener onInfoListener;
    public MediaManager.BufferingListener onBufferingUpdateListener;
    public MediaManager.SeekCompleteListener onSeekCompleteListener;

    public void setOnCompletionListener(MediaManager.CompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnPreparedListener(MediaManager.PreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnErrorListener(MediaManager.ErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(MediaManager.InfoListener l) {
        onInfoListener = l;
    }

    public void setOnBufferingUpdateListener(MediaManager.BufferingListener l) {
        onBufferingUpdateListener = l;
    }

    public void setOnSeekCompleteListener(MediaManager.SeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    /**
     * Runs in this order: mark prepared, notify the outer listener, apply the pending seek, then
     * resume if uiState is playing. Example: after setSeekPosition(30000), onPrepared calls
     * seekTo(30000) and then start(). seekPosition is not cleared here.
     */
    public MediaManager.PreparedListener preparedListener = new MediaManager.PreparedListener() {
        @Override
        public void onPrepared(MediaManager mp) {
            Logger.info(TAG, "onPrepared: mUiState= " + uiState);
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mediaPlayer);
            }
            if (seekPosition != 0) {
                seekTo(seekPosition);
            }
            if (uiState == STATE_PLAYING) {
                start();
            }
        }
    };

    /**
     * Forwards first, then releases focus; uiState is left unchanged.
     */
    public MediaManager.CompletionListener completionListener = new MediaManager.CompletionListener() {
        @Override
        public void onCompletion(MediaManager mp) {
            Logger.debug(TAG, "onCompletion: ");
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
            if (audioFocusHelper != null) {
                audioFocusHelper.abandonFocus();
            }
        }
    };

    /**
     * Returns true whatever the outer listener returns.
     */
    public MediaManager.InfoListener infoListener = new MediaManager.InfoListener() {
        @Override
        public boolean onInfo(MediaManager mp, int what, int extra) {
            Logger.debug(TAG, "onInfo: arg1 = " + what + ", arg2 = " + extra);
            if (onInfoListener != null) {
                onInfoListener.onInfo(mp, what, extra);
            }
            return true;
        }
    };

    /**
     * An outer listener that returns true takes over handling. If it is absent or returns false,
     * uiState becomes paused and focus is released. The method returns true in every case.
     */
    public MediaManager.ErrorListener errorListener = new MediaManager.ErrorListener() {
        @Override
        public boolean onError(MediaManager mp, int framework_err, int impl_err) {
            Logger.debug(TAG, "Error: " + framework_err + "," + impl_err);
            if (onErrorListener == null || !onErrorListener.onError(mediaPlayer, framework_err, impl_err)) {
                uiState = STATE_PAUSED;
                if (audioFocusHelper != null) {
                    audioFocusHelper.abandonFocus();
                }
            }

            return true;
        }
    };

    /**
     * The percent is stored before forwarding, so getBufferPercent matches what outer listeners
     * see.
     */
    public MediaManager.BufferingListener bufferingListener = new MediaManager.BufferingListener() {
        @Override
        public void onBufferingUpdate(MediaManager mp, int percent) {
            bufferPercent = percent;
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(mp, percent);
            }
        }
    };

    
    public MediaManager.SeekCompleteListener seekCompleteListener = new MediaManager.SeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaManager mp) {
            Logger.debug(TAG, "onSeekComplete: ");
            if (onSeekCompleteListener != null)
                onSeekCompleteListener.onSeekComplete(mp);
        }
    };

    /**
     * Takes effect only at the next onPrepared, and only if set after open(), which resets it.
     */
    public void setSeekPosition(int seekPosition) {
        this.seekPosition = seekPosition;
    }
}
