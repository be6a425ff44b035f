/*
 * Hosts video playback in a FrameLayout. It adds a texture- or surface-based render view and
 * obtains a MediaManager, reusing the one held by DrMediaService when background play is on and
 * creating and registering one otherwise. Internal listeners update the view's fields before
 * forwarding to client listeners. Opening a path needs both a URI and a live render surface, so
 * setVideoPath and onSurfaceCreated each try openVideo, and whichever comes second opens it. The
 * state field records the requested play or pause, which onPrepared and onSurfaceChanged read to
 * start playback, while seekWhenPrepared carries a position across preparation or surface loss.
 */
package com.brivetor.dr.library_videoview.video;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.core.Logger;
import app.media.player.MediaManager;
import app.player.control.MediaControl;
import app.render.options.RenderOptions;
import app.render.view.MediaPlayerFactory;
import app.render.view.RenderSurface;
import app.render.view.RenderView;

import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.brivetor.dr.library_videoview.view.SurfaceRenderView;
import com.brivetor.dr.library_videoview.view.TextureRenderView;

public class DrVideoView extends FrameLayout implements AudioManager.OnAudioFocusChangeListener {

    public String tag = DrVideoView.class.getSimpleName();

    public RenderView mRenderView;
    public RenderSurface mRenderCallback = null;
    public int mVideoWidth;
    public int mVideoHeight;
    public int mSurfaceWidth;
    public int mSurfaceHeight;
    public MediaManager mediaManager = null;
    public MediaControl mediaController;

    // all possible internal states
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    /**
     * Requested playback state, set by start and pause before the manager is called, so it can say
     * playing while the player cannot play yet.
     */
    public int state = STATE_PAUSED;

    public String mUri;
    public int seekWhenPrepared;  // recording the seek position while preparing
    public boolean backgroundPlayEnabled;
    public int bufferPercentage;
    public boolean controlEnabled;
    public boolean pendingOpen;

    public RenderOptions setting;

    /**
     * Sizes are read back from the player rather than taken from the callback arguments, and a
     * zero dimension is ignored so the render view keeps its last size.
     */
    public MediaManager.VideoSizeListener internalVideoSizeListener = new MediaManager.VideoSizeListener() {
        @Override
        public void onVideoSizeChanged(MediaManager mp, int width, int height) {
            Logger.debug(tag, "onVideoSizeChanged: width = " + width + ", height = " + height);
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                if (null != mRenderView) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                }
            }
        }
    };
    public MediaManager.PreparedListener preparedListener;
    /**
     * Order matters: controls are enabled, the client hears about preparation, any remembered seek
     * is applied, and only then may playback start.
     */
    public MediaManager.PreparedListener internalPreparedListener = new MediaManager.PreparedListener() {
        @Override
        public void onPrepared(MediaManager mp) {
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            controlEnabled = true;
            Logger.debug(tag, "onPrepared: mVideoWidth = " + mVideoWidth + ", mVideoHeight = " + mVideoHeight);
            if (preparedListener != null) {
                preparedListener.onPrepared(mediaManager);
            }
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }

            // With a known size, start happens here only if the surface already equals the video
            // size and state is playing, otherwise onSurfaceChanged starts it; when either
            // dimension is 0, a playing state starts at once.
            if (mVideoWidth != 0 && mVideoHeight != 0) {

                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                }
                // Same check as in onSurfaceChanged()
                if (mSurfaceWidth == mVideoWidth && mSurfaceHeight == mVideoHeight
                        && state == STATE_PLAYING) {
                    start();
                }
            } else if (state == STATE_PLAYING) {
                start();
            }
        }
    };
    public MediaManager.CompletionListener completionListener;
    public MediaManager.CompletionListener internalCompletionListener = new MediaManager.CompletionListener() {
        public void onCompletion(MediaManager mp) {
            Logger.debug(tag, "onCompletion: ");
            if (completionListener != null) {
                completionListener.onCompletion(mediaManager);
            }
        }
    };
    public MediaManager.ErrorListener errorListener;
    public MediaManager.InfoListener infoListener;
    public MediaManager.InfoListener internalInfoListener = new MediaManager.InfoListener() {
        @Override
        public boolean onInfo(MediaManager mp, int what, int extra) {
            Logger.debug(tag, "onInfo: arg1 = " + what + ", arg2 = " + extra);
            if (infoListener != null) {
                infoListener.onInfo(mp, what, extra);
            }
            // Reports true whether or not a client listener is set.
            return true;
        }
    };
    public MediaManager.ErrorListener internalErrorListener = new MediaManager.ErrorListener() {
        public boolean onError(MediaManager mp, int framework_err, int impl_err) {
            Logger.debug(tag, "Error: " + framework_err + "," + impl_err);
            /* Pass the error on to the supplied handler, if any. */
            if (null != errorListener) {
                errorListener.onError(mediaManager, framework_err, impl_err);
            }
            // Like onInfo, it reports true whether or not a client listener is set.
            return true;
        }
    };
    public MediaManager.BufferingListener bufferingUpdateListener;
    public MediaManager.BufferingListener internalBufferingListener = new MediaManager.BufferingListener() {
        @Override
        public void onBufferingUpdate(MediaManager mp, int percent) {
            Logger.debug(tag, "onBufferingUpdate: percent = " + percent);
            // Cached so getBufferPercentage can answer without querying the player.
            bufferPercentage = percent;
            if (bufferingUpdateListener != null) {
                bufferingUpdateListener.onBufferingUpdate(mp, percent);
            }
        }
    };
    public MediaManager.SeekCompleteListener seekCompleteListener;
    public MediaManager.SeekCompleteListener internalSeekCompleteListener = new MediaManager.SeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaManager mp) {
            Logger.debug(tag, "onSeekComplete: ");
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete(mp);
            }
        }
    };

    /**
     * setting is stored before initView, which reads it to choose the render view and background
     * behaviour.
     */
    public DrVideoView(Context context, RenderOptions setting, boolean isTV) {
        super(context);
        this.setting = setting;
        initView();
    }

    /**
     * Without a setting, initView falls back to a default RenderOptions.
     */
    public DrVideoView(Context context) {
        super(context);
        initView();
    }

    public DrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DrVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 创建 RenderView
     */
    private void createRenderView() {
        // A render view type of 1 selects TextureRenderView; any other value selects
        // SurfaceRenderView.
        int surfaceMode = setting.getRenderViewType();
        Logger.info(tag, "addSurfaceView: SurfaceMode = " + surfaceMode);
        if (surfaceMode == 1) {
            mRenderView = new TextureRenderView(getContext());
        } else {
            mRenderView = new SurfaceRenderView(getContext());
        }
        mRenderView.setAspectRatio(setting.getAspectRatio());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        // The view fills this layout; the callback registered next is what later supplies
        // mRenderCallback and triggers openVideo.
        this.addView(mRenderView.getView(), layoutParams);

        SurfaceCallback surfaceCallback = new SurfaceCallback();
        mRenderView.addRenderCallback(surfaceCallback);
    }

    /**
     * 初始化启动服务
     */
    private void initBackgroundService() {
        // When isBackgroundPlay() is true, initView creates no render view, so no surface callback sets
        // mRenderCallback. setVideoPath then only records the path and leaves pendingOpen true.
        backgroundPlayEnabled = setting.isBackgroundPlay();
        Logger.info(tag, "initBackgroundService: mEnableBackgroundPlay = " + backgroundPlayEnabled);

        if (backgroundPlayEnabled) {
            //启动服务
            DrMediaService.launch(getContext(), null);
            // May be null when the service holds no manager yet, in which case a new one is
            // created below.
            mediaManager = DrMediaService.getMediaManager();
        }
        //创建播放器
        if (mediaManager == null) {
            mediaManager = new MediaManager(setting);
            mediaManager.setContext(getContext());
            // Registering replaces any different manager held by the service, and that earlier
            // player is stopped.
            DrMediaService.setMediaManager(mediaManager);
        }
        // 添加监听
        mediaManager.setPreparedListener(internalPreparedListener);
        mediaManager.setVideoSizeListener(internalVideoSizeListener);
        mediaManager.setCompletionListener(internalCompletionListener);
        mediaManager.setErrorListener(internalErrorListener);
        mediaManager.setInfoListener(internalInfoListener);
        mediaManager.setBufferingListener(internalBufferingListener);
        mediaManager.setSeekCompleteListener(internalSeekCompleteListener);
    }

    private void initView() {
        if (setting == null) {
            setting = new RenderOptions();
        }
        mVideoWidth = 0;
        mVideoHeight = 0;
        if (!setting.isBackgroundPlay()) {
            createRenderView();
        }
        initBackgroundService();

        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /**
     * Clears any remembered seek, so a new path starts from the beginning unless seekTo is called
     * later; without a surface, pendingOpen stays true and the open waits for onSurfaceCreated.
     */
    public void setVideoPath(String path) {
        mUri = path;
        pendingOpen = true;
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        // Does nothing until both a path and a surface exist; sizes, buffer level and control
        // enablement are then reset until the new source reports preparation.
        if (mUri != null && (mRenderCallback != null)) {
            Logger.info(tag, "openVideo: mUri = " + mUri);
            mVideoWidth = 0;
            mVideoHeight = 0;
            bufferPercentage = 0;
            controlEnabled = false;

            mediaManager.setDataSource(mUri);
            // pendingOpen is cleared only after the data source has actually been set.
            pendingOpen = false;
        }
    }


    public class SurfaceCallback implements RenderSurface.RenderCallback {

        @Override
        public void onSurfaceCreated(@NonNull RenderSurface holder, int width, int height) {
            Logger.info(tag, "onSurfaceCreated: width = " + width + ", height = " + height);
            // Callbacks from a render view other than the current one are ignored, here and in the
            // two methods below, so a replaced view cannot change the display.
            if (holder.getRenderView() != mRenderView) {
                Logger.error(tag, "onSurfaceCreated: unmatched render callback");
                return;
            }
            mRenderCallback = holder;
            mediaManager.setDisplay(mRenderCallback);

            // Without background play every new surface reopens the current path; with it, the
            // open runs only while setVideoPath is still waiting.
            if (!backgroundPlayEnabled) {
                openVideo();
            } else if (pendingOpen) {
                openVideo();
            }
        }

        @Override
        public void onSurfaceChanged(RenderSurface holder, int format, int width, int height) {
            Logger.info(tag, "onSurfaceChanged: format = " + format + ", width = " + width + ", height = " + height);
            if (holder.getRenderView() != mRenderView) {
                Logger.error(tag, "onSurfaceChanged: unmatched render callback");
                return;
            }
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            boolean useTime = state == STATE_PLAYING;
            // Playback starts here only when requested and the surface equals the video size: a
            // 1280x720 video on a 1280x720 surface starts, but on a 1920x1080 surface it does not.
            boolean isValidState = (mVideoWidth == width && mVideoHeight == height);
            if (useTime && isValidState) {
                if (seekWhenPrepared != 0) {
                    seekTo(seekWhenPrepared);
                }
                start();
            }
        }

        @Override
        public void onSurfaceDestroyed(RenderSurface holder) {
            Logger.info(tag, "onSurfaceDestroyed: ");
            // after we return from this we can't use the surface any more
            if (holder.getRenderView() != mRenderView) {
                Log.e(tag, "onSurfaceDestroyed: unmatched render callback");
                return;
            }
            // Clearing mRenderCallback makes any later openVideo wait for the next surface.
            mRenderCallback = null;
            mediaManager.releaseDisplay();
            if (!backgroundPlayEnabled) {
                // The position is saved only when no seek is pending, so an unapplied seek target
                // is not overwritten; onPrepared or onSurfaceChanged seeks back to it after
                // reopening.
                if (seekWhenPrepared == 0) {
                    seekWhenPrepared = getCurrentPosition();
                }
                // stop leaves state unchanged, so a view that was playing can start again once the
                // reopened source is prepared.
                stop();
            }
        }
    }

    /**
     * Only swaps the reference; the internal listeners are not attached to the new manager and the
     * service keeps its own.
     */
    public void setMediaManager(MediaManager mp) {
        this.mediaManager = mp;
    }

    public void setIMediaPlayerListener(MediaPlayerFactory listener) {
        if (mediaManager != null) {
            mediaManager.setMediaFactory(listener);
        }
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public int getCurrentPosition() {
        return mediaManager.getCurrentPosition();
    }

    public int getDuration() {
        return mediaManager.getDuration();
    }

    public MediaManager getMediaManager() {
        return mediaManager;
    }

    public RenderOptions getSetting() {
        return setting;
    }

    public String getUri() {
        return mUri;
    }

    public boolean isPlayingMedia() {
        return mediaManager.isPlaying();
    }

    /**
     * Reports the requested state, whereas isPlayingMedia asks the player; the two can differ, for
     * example after stop, which leaves state unchanged.
     */
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Every focus change, including a gain, pauses playback.
        pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys are never handled here and go straight to the default
        // handling.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_BACK &&
                keyCode != KeyEvent.KEYCODE_VOLUME_DOWN &&
                keyCode != KeyEvent.KEYCODE_VOLUME_UP &&
                keyCode != KeyEvent.KEYCODE_VOLUME_MUTE &&
                keyCode != KeyEvent.KEYCODE_MENU &&
                keyCode != KeyEvent.KEYCODE_CALL &&
                keyCode != KeyEvent.KEYCODE_ENDCALL;
        if (isKeyCodeSupported && mediaController != null) {
            // Play/pause keys toggle playback and are consumed; pausing shows the controller and
            // starting hides it.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (state == STATE_PLAYING) {
                    pause();
                    mediaController.show(keyCode);
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (state != STATE_PLAYING) {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (state == STATE_PLAYING) {
                    pause();
                    mediaController.show(keyCode);
                }
                return true;
            } else {
                // Any other supported key toggles the controller and still falls through to super.
                toggleController(keyCode);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mediaController != null) {
                // Each touch-down toggles the controller, passing -1 where keys pass their code;
                // the event still goes on to super.
                toggleController(-1);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mediaController != null) {
                toggleController(-1);
            }
        }
        return super.onTrackballEvent(ev);
    }

    /**
     * mediaControl must not be null; it receives controlEnabled as it stands, which is false until
     * a source has been prepared.
     */
    public void setMediaController(MediaControl mediaControl) {
        if (mediaController != null) {
            mediaController.hide();
        }

        mediaController = mediaControl;
        mediaController.setVideoView(this);
        mediaController.setAnchorView(this);
        mediaController.setControlEnabled(controlEnabled);

    }

    public void setOnBufferingUpdateListener(MediaManager.BufferingListener bufferUpdatelistener) {
        this.bufferingUpdateListener = bufferUpdatelistener;
    }

    public void setOnCompletionListener(MediaManager.CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setOnErrorListener(MediaManager.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setOnInfoListener(MediaManager.InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void setOnPreparedListener(MediaManager.PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void setOnSeekCompleteListener(MediaManager.SeekCompleteListener seekCompleteListener) {
        this.seekCompleteListener = seekCompleteListener;
    }

    public void setSetting(RenderOptions setting) {
        this.setting = setting;
    }

    public void pause() {
        Logger.info(tag, "pause: ");
        state = STATE_PAUSED;
        mediaManager.pause();
    }

    public AudioManager audioManager;
    public AudioFocusRequest audioFocusRequest;

    /**
     * Returns the AudioManager result code, with the manager fetched lazily from the application
     * context. On API 26+ a media/movie request that accepts delayed gain is built and kept in
     * audioFocusRequest; older versions use the stream-based call.
     */
    public int requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build())
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this::onAudioFocusChange)
                    .build();
            return audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            return audioManager.requestAudioFocus(this::onAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void start() {
        Logger.info(tag, "start: ");
        // state is set before the manager call, so if the player is not ready yet onPrepared or
        // onSurfaceChanged can still start it later.
        state = STATE_PLAYING;
        mediaManager.start();
    }

    public void stop() {
        Logger.info(tag, "stop: ");
        mediaManager.stop();
    }


    private void toggleController(int keyCode) {
        // Callers check mediaController for null before calling this.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show(keyCode);
        }
    }


    public void seekTo(int msec) {
        Logger.debug(tag, "seekTo: msec = " + msec);
        // When the manager's seekTo returns false, the target is kept and retried after
        // preparation: seekTo(5000) failing leaves 5000, which onPrepared passes to seekTo again,
        // and a success resets it to 0.
        if (mediaManager.seekTo(msec)) {
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }
}
