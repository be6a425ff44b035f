/*
 * Wraps one of several media player implementations behind a state machine and forwards the
 * player's callbacks to listeners on the main thread. setDataSource bumps a serial and posts a
 * delayed message; when the handler runs it, setDataSourceInternal releases the old player,
 * creates a new one, attaches the display and starts asynchronous preparation, then records the
 * serial as prepared. The inner PlayerListener receives player events, updates state and the
 * cached size, duration and buffer percent, and reposts each event to the matching public
 * listener. Playback calls act only while isInPlayableState holds, and stop queues a release that
 * also drops the handler.
 */
package app.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.core.Logger;
import app.player.MediaPlayerInterface;
import app.player.exoplayer.ExoMediaPlayer;
import app.player.ijk.IjkPlayer;
import app.player.mediaplayer.AndroidMediaPlayer;
import app.render.options.RenderOptions;
import app.render.view.MediaPlayerFactory;
import app.render.view.RenderSurface;

import java.io.IOException;

public class MediaManager {
    /**
     * Message codes handled by the handler from ensureHandler; MSG_SET_DATA_SOURCE carries the
     * path in obj and its serial in arg1.
     */
    public static final int MSG_SET_DATA_SOURCE = 1;
    public static final int MSG_RELEASE = 2;
    public static final int MSG_ATTACH_DISPLAY = 3;
    public String tag = "MediaManager";
    /**
     * Passed to listeners from the posted Runnables, where a plain this would refer to the
     * Runnable rather than this manager.
     */
    public MediaManager self;
    public MediaPlayerInterface player;
    /**
     * state is where the player actually is; targetState is what the caller last asked for, so
     * start() records STATE_PLAYING there even when nothing can play yet.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public int state = STATE_IDLE;
    public RenderOptions config;
    public RenderSurface displayListener;
    public Handler handler;
    public Handler mainHandler;
    /**
     * sourceSerial grows on each setDataSource and preparedSerial catches up at the end of
     * setDataSourceInternal, so a queued request whose serial is behind is dropped and nothing
     * counts as playable while the two differ.
     */
    public int sourceSerial;
    public int preparedSerial;
    public int targetState = STATE_IDLE;
    public HandlerThread playerThread = new HandlerThread("media");
    public int bufferPercent;

    public int duration = -1; //持续时间
    public int videoWidth;
    public int videoHeight;

    /**
     * Set by stop() and cleared by setDataSource(); setDataSourceInternal and attachDisplay check
     * it so work already queued is skipped after a stop.
     */
    public boolean stopped = false;
    public String dataSourcePath;

    public PlayerListener playerListener;

    public Context context;

    public MediaPlayerFactory mediaFactory;

    public PreparedListener preparedListener;          /***媒体已准备侦听器***/
    public CompletionListener completionListener;      /***媒体已播放完毕监听器***/
    public SeekCompleteListener seekCompleteListener;  /***seek完成监听器***/
    public VideoSizeListener videoSizeListener;        /***视频尺寸监听器***/
    public BufferingListener bufferingListener;        /***缓冲监听器***/
    public InfoListener infoListener;                  /***信息监听器***/
    public ErrorListener errorListener;                /***错误监听器***/

    public interface PreparedListener{
        void onPrepared(MediaManager mediaManager);
    }

    public interface CompletionListener{
        void onCompletion(MediaManager mediaManager);
    }

    public interface SeekCompleteListener{
        void onSeekComplete(MediaManager mediaManager);
    }

    public interface VideoSizeListener{
        void onVideoSizeChanged(MediaManager mediaManager, int width, int height);
    }

    public interface BufferingListener{
        void onBufferingUpdate(MediaManager mediaManager, int percent);
    }

    public interface InfoListener{
        boolean onInfo(MediaManager mediaManager, int what, int extra);
    }

    public interface ErrorListener{
        boolean onError(MediaManager mediaManager, int what, int extra);
    }

    public MediaManager() {
        this(null);
    }

    /**
     * A null config is replaced by a default RenderOptions; mainHandler is bound to the main
     * looper so every listener call is delivered there, whatever thread the player calls back on.
     */
    public MediaManager(RenderOptions config) {
        Logger.info(tag, "MediaManager: 创建MediaManager对象");
        self = this;
        this.config = config;
        if (this.config == null) {
            this.config = new RenderOptions();
        }
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Created lazily on the first setDataSource and dropped again by releaseInternal(true). stop()
     * and setDisplay() do nothing while it is null.
     */
    private void ensureHandler() {
        if (handler == null) {
            // Handler() with no Looper argument binds to the calling thread's looper and throws if
            // that thread has none, so the first setDataSource must come from a looper thread, and
            // all three messages run there in order.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case MSG_SET_DATA_SOURCE:
                            String path = (String) msg.obj;
                            int serial = msg.arg1;

                            setDataSourceInternal(path, serial);
                            break;

                        case MSG_RELEASE:
                            // releaseInternal(true) also removes the still-pending delayed
                            // MSG_SET_DATA_SOURCE and nulls the handler, so the next setDataSource
                            // builds a new one.
                            releaseInternal(true);
                            break;

                        case MSG_ATTACH_DISPLAY:
                            attachDisplay();
                            break;
                    }
                }
            };
        }
    }

    private boolean isInPlayableState(){
        // Requires that the latest request has been processed and a player exists; IDLE,
        // INITIALIZED and ERROR are excluded, so calls made before onPrepared are ignored.
        return (sourceSerial == preparedSerial && player != null) &&
                (state==STATE_PREPARED || state==STATE_PAUSED || state==STATE_PLAYING || state==STATE_PLAYBACK_COMPLETED);
    }

    public int getTargetState() {
        return targetState;
    }

    public String getDataSource() {
        return dataSourcePath;
    }

    public void setDataSource(String path) {
        Logger.info(tag, "setDataSource: path = " + path);
        // A null or empty path changes neither the serial nor any state.
        if (TextUtils.isEmpty(path)) return;

        ensureHandler();

        // Incremented before posting so any message already queued carries an older serial and is
        // discarded in setDataSourceInternal.
        sourceSerial++;

        stopped = false;
        targetState = STATE_INITIALIZED;

        Message message = new Message();
        message.what = MSG_SET_DATA_SOURCE;
        message.obj = path;
        message.arg1 = sourceSerial;
        // Only the newest request survives: calls at 0 ms and 200 ms with serials 1 and 2 leave
        // one message that runs at 700 ms with serial 2.
        handler.removeMessages(MSG_SET_DATA_SOURCE);
        handler.sendMessageDelayed(message, 500);
    }

    private void setDataSourceInternal(String path, int serial) {
        Logger.info(tag, "_setDataSource: ");
        // Rechecked after releaseInternal below, because stop() or another setDataSource() may
        // arrive while the old player is being released.
        if (stopped) return;

        if (sourceSerial != serial) return;

        if (TextUtils.isEmpty(path)) return;

        try {
            releaseInternal(false);

            if (stopped) return;

            if (sourceSerial != serial) return;

            // createPlayer resets state and targetState to IDLE, so the caller's earlier
            // STATE_INITIALIZED target is replaced here.
            createPlayer();

            player.setDataSource(path);

            Logger.info(tag, "_setDataSource: 设置视频地址，path = " + path);

            // If a surface is already set it is attached before preparing; otherwise a later
            // setDisplay posts MSG_ATTACH_DISPLAY.
            if (displayListener != null) {
                displayListener.setMediaPlayer(player);
                player.setScreenOnWhilePlaying(config.isScreenOnWhilePlaying());
            }

            //异步准备
            player.prepareAsync();
            // Stays INITIALIZED until PlayerListener.onPrepared moves it to PREPARED.
            state = STATE_INITIALIZED;
            dataSourcePath = path;
        } catch (IOException ioe) {
            Log.e(tag, "不能播放视频: path = " + path);
            state = STATE_ERROR;
            targetState = STATE_ERROR;
            playerListener.onError(player, -1004, 0);
        } catch (IllegalArgumentException ex) {
            Log.e(tag, "不能播放视频: path = " + path);
            state = STATE_ERROR;
            targetState = STATE_ERROR;
            playerListener.onError(player, 1, 0);
        }
        // Reached after success and after either catch, so an ERROR state still has matching
        // serials but stays unplayable; the early returns above leave preparedSerial behind.
        preparedSerial = serial;
    }

    /**
     * Picks the implementation from config.getPlayerType(): 2 Ijk, 3 Exo, 4 the factory's player.
     * Any other value, or a null factory or result, falls back to AndroidMediaPlayer. This relies
     * on player being null beforehand, which releaseInternal ensures.
     */
    private void createPlayer() {
        int type = config.getPlayerType();
        if (type == 2) {
            player = new IjkPlayer();
        } else if (type == 3) {
            player = new ExoMediaPlayer(context);
        } else if(type == 4){
            if(mediaFactory != null){
                MediaPlayerInterface otherPlayer = mediaFactory.createOtherMedia();
                if(otherPlayer != null){
                    player = otherPlayer;
                }
            }
        }
        if(player == null) {
            player = new AndroidMediaPlayer();
        }
        // A fresh player starts IDLE with duration, size and buffer percent cleared, so the
        // getters query the new player instead of returning values from the old one.
        state = STATE_IDLE;
        targetState = STATE_IDLE;
        duration = -1;

        videoWidth = videoHeight = 0;
        bufferPercent = 0;

        // One new PlayerListener per player receives all seven event types.
        playerListener = new PlayerListener();
        player.setOnPreparedListener(playerListener);
        player.setOnVideoSizeChangedListener(playerListener);
        player.setOnCompletionListener(playerListener);
        player.setOnErrorListener(playerListener);
        player.setOnInfoListener(playerListener);
        player.setOnBufferingUpdateListener(playerListener);
        player.setOnSeekCompleteListener(playerListener);

        Logger.info(tag, "_createMedia: 播放器创建");
    }

    /**
     * Called with false before each new source and with true from MSG_RELEASE; stop() is sent only
     * when playable, then reset and release, and the listeners are unregistered before player is
     * nulled.
     */
    private void releaseInternal(boolean releaseHandler) {
        if (player != null) {
            if(isInPlayableState()){
                player.stop();
            }
            player.reset();
            player.release();
            player.setOnPreparedListener(null);
            player.setOnVideoSizeChangedListener(null);
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            player.setOnInfoListener(null);
            player.setOnBufferingUpdateListener(null);
            player.setOnSeekCompleteListener(null);
            player = null;
            state = STATE_IDLE;
            dataSourcePath = null;
            Logger.info(tag, "_release: 播放器销毁");
        }
        if (releaseHandler) {
            // Passing null removes every pending message and callback on this handler, including a
            // delayed MSG_SET_DATA_SOURCE.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public int getCurrentPosition() {
        // Reports 0 while nothing is playable.
        return isInPlayableState() ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        if (isInPlayableState()) {
            // The cached value is re-queried while it is 1000 or less, which includes the -1
            // unknown marker; leaving the playable state resets it to -1.
            if (duration <= 1000) {
                this.duration = player.getDuration();
            }
        } else {
            duration = -1;
        }
        return duration;
    }

    public int getVideoWidth() {
        if (isInPlayableState()) {
            // Re-queried while 0 or less, and reset to 0 once not playable; getVideoHeight follows
            // the same rule.
            if (videoWidth <= 0) {
                videoWidth = player.getVideoWidth();
            }
        } else {
            videoWidth = 0;
        }
        return videoWidth;
    }

    public int getVideoHeight() {
        if (isInPlayableState()) {
            if (videoHeight <= 0) {
                videoHeight = player.getVideoHeight();
            }
        } else {
            videoHeight = 0;
        }
        return videoHeight;
    }

    public boolean isPlaying() {
        // True only when both the tracked state and the player itself report playing.
        return isInPlayableState() && state==STATE_PLAYING && player.isPlaying();
    }

    public int getState() {
        return state;
    }

    public void start() {
        // Playback starts only if the current player is already playable; otherwise only
        // targetState changes, which callers read through getTargetState.
        targetState = STATE_PLAYING;
        if (isInPlayableState()) {
            player.start();
            state = STATE_PLAYING;
        }
    }

    public void pause() {
        targetState = STATE_PAUSED;
        if (isInPlayableState()) {
            // A player that is not actually playing leaves state unchanged.
            if (player.isPlaying()) {
                player.pause();
                state = STATE_PAUSED;
            }
        }
    }

    public void stop() {
        // Before the first setDataSource there is no handler, so stop does nothing, not even
        // setting stopped; otherwise the release happens later on the handler's thread.
        if (handler == null) return;

        stopped = true;
        targetState = STATE_IDLE;

        handler.sendEmptyMessage(MSG_RELEASE);
    }

    public boolean seekTo(int position) {
        // Returns false without seeking when not playable; completion arrives through
        // seekCompleteListener.
        if (isInPlayableState()) {
            player.seekTo(position);
            return true;
        }
        return false;
    }

    public RenderOptions getConfig() {
        return config;
    }

    public void setConfig(RenderOptions config) {
        this.config = config;
    }

    public void setDisplay(RenderSurface display) {
        displayListener = display;
        // The surface is stored at once but attached only when a handler exists and the player is
        // initialized or playable; otherwise setDataSourceInternal attaches it to the next player.
        if (handler == null) return;

        if (state == STATE_INITIALIZED || isInPlayableState()) {
            handler.sendEmptyMessage(MSG_ATTACH_DISPLAY);
        }
    }

    private void attachDisplay() {
        // Rechecked because stop or a new source may have changed state between posting and
        // handling.
        if (!stopped && (state == STATE_INITIALIZED || isInPlayableState())) {
            if (displayListener != null) {
                displayListener.setMediaPlayer(player);
                player.setScreenOnWhilePlaying(config.isScreenOnWhilePlaying());
            }
        }
    }

    public void releaseDisplay() {
        // Only drops the reference; the current player is not detached from the surface.
        displayListener = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public MediaPlayerInterface getPlayer() {
        return player;
    }

    public int getBufferPercent() {
        // The last buffering value is cleared once nothing is playable.
        if (!isInPlayableState()) {
            bufferPercent = 0;
        }
        return bufferPercent;
    }

    /**
     * Each callback updates fields on the player's calling thread, then posts the public listener
     * call to mainHandler; listener fields are read when the Runnable runs, so one set in between
     * still receives the event.
     */
    public class PlayerListener implements
            MediaPlayerInterface.VideoSizeChangedListener,
            MediaPlayerInterface.PreparedListener,
            MediaPlayerInterface.CompletionListener,
            MediaPlayerInterface.SeekCompleteListener,
            MediaPlayerInterface.BufferingUpdateListener,
            MediaPlayerInterface.InfoListener,
            MediaPlayerInterface.ErrorListener {
        @Override
        public void onVideoSizeChanged(final MediaPlayerInterface player, int width, int height) {
            Logger.debug(tag, "onVideoSizeChanged: width = " + width + ", height = " + height);
            // Dimensions are read back from the player rather than from the arguments, and the
            // posted Runnable reads the fields at run time, so a later size change is what the
            // listener sees.
            videoWidth = player.getVideoWidth();
            videoHeight = player.getVideoHeight();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoSizeListener != null) {
                        videoSizeListener.onVideoSizeChanged(self, videoWidth, videoHeight);
                    }
                }
            });

        }

        @Override
        public void onPrepared(final MediaPlayerInterface player) {
            Logger.info(tag, "onPrepared: 音视频已准备好");
            // targetState is left alone, so a start() requested before preparation does not start
            // playback here.
            state = STATE_PREPARED;
            videoWidth = player.getVideoWidth();
            videoHeight = player.getVideoHeight();
            duration = player.getDuration();
            Logger.debug(tag, "onPrepared: mVideoWidth = " + videoWidth + ", mVideoHeight = " + videoHeight);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (preparedListener != null) {
                        preparedListener.onPrepared(self);
                    }
                }
            });
        }

        @Override
        public void onCompletion(MediaPlayerInterface player) {
            Logger.debug(tag, "onCompletion: ");
            // STATE_PLAYBACK_COMPLETED still counts as playable, so start and seekTo keep working
            // afterwards.
            state = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (completionListener != null) {
                        completionListener.onCompletion(self);
                    }
                }
            });
        }

        @Override
        public void onSeekComplete(MediaPlayerInterface player) {
            Logger.debug(tag, "onSeekComplete: ");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (seekCompleteListener != null) {
                        seekCompleteListener.onSeekComplete(self);
                    }
                }
            });
        }

        @Override
        public boolean onError(MediaPlayerInterface player, final int what, final int extra) {
            Logger.debug(tag, "Error: " + what + "," + extra);
            // Returns true whatever errorListener returns; that return value is discarded.
            state = STATE_ERROR;
            targetState = STATE_ERROR;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError(self, what, extra);
                    }
                }
            });
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayerInterface player, final int what, final int extra) {
            // As with errors, returns true and discards infoListener's return value.
            Logger.debug(tag, "onInfo: arg1 = " + what + ", arg2 = " + extra);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (infoListener != null) {
                        infoListener.onInfo(self, what, extra);
                    }
                }
            });
            return true;
        }

        @Override
        public void onBufferingUpdate(MediaPlayerInterface player, final int percent) {
            Logger.debug(tag, "onBufferingUpdate: percent = " + percent);
            // The buffering percent is kept in bufferPercent, and getBufferPercent reports it.
            bufferPercent = percent;

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(bufferingListener != null){
                        bufferingListener.onBufferingUpdate(self, percent);
                    }
                }
            });

        }
    }


    /**
     * Consulted only when config.getPlayerType() is 4.
     */
    public void setMediaFactory(MediaPlayerFactory factory){
        this.mediaFactory = factory;
    }

    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setSeekCompleteListener(SeekCompleteListener seekCompleteListener) {
        this.seekCompleteListener = seekCompleteListener;
    }

    public void setVideoSizeListener(VideoSizeListener videoSizeListener) {
        this.videoSizeListener = videoSizeListener;
    }

    public void setBufferingListener(BufferingListener bufferingListener) {
        this.bufferingListener = bufferingListener;
    }

    public void setInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
