/*
 * Adapts an IjkMediaPlayer to the AbstractMediaPlayer contract: most calls pass straight to the
 * wrapped player, while a few catch IllegalStateException and fall back to logging or a zero
 * result. Playback events flow the other way, from the native player into one PlayerListener that
 * relays each event to the owning IjkPlayer's notify methods. The listener is registered in the
 * constructor and registered again after every reset and release. The lock object serialises
 * player creation with surface and display changes.
 */
package app.player.ijk;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import app.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayer extends AbstractMediaPlayer {
    /**
     * Final and created once in the constructor, so reset and release act on this same instance
     * rather than building a new one.
     */
    public final IjkMediaPlayer player;

    /**
     * One listener object serves all seven event interfaces and is handed to the player in
     * attachListeners.
     */
    public final PlayerListener listener;

    /**
     * Held only while the player is created and while a surface or display holder is set; the
     * other calls do not take it.
     */
    public final Object lock = new Object();

    /**
     * Order matters: the player must exist before its stream type is set, and the listener must be
     * assigned before attachListeners runs, or every setter would receive null.
     */
    public IjkPlayer() {
        synchronized (lock) {
            player = new IjkMediaPlayer();
        }

        // 音乐
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        listener = new PlayerListener(this);

        attachListeners();
    }

    /**
     * Registers the single listener for all seven callbacks that the wrapper relays.
     */
    private void attachListeners() {
        player.setOnPreparedListener(listener);
        player.setOnBufferingUpdateListener(listener);
        player.setOnCompletionListener(listener);
        player.setOnSeekCompleteListener(listener);
        player.setOnVideoSizeChangedListener(listener);
        player.setOnErrorListener(listener);
        player.setOnInfoListener(listener);
    }

    @Override
    public void setSurface(Surface surface) {
        synchronized (lock) {
            player.setSurface(surface);
        }
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void prepare() throws IOException, IllegalStateException {
        player.prepareAsync();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        player.prepareAsync();
    }

    /**
     * Returns 0 instead of throwing when the player is in a state where the duration cannot be
     * read; the long millisecond value is narrowed to int.
     */
    @Override
    public int getDuration() {
        try {
            return (int) player.getDuration();
        } catch (IllegalStateException e) {
            Log.e(logTag, "getDuration: e = " + e);
            return 0;
        }
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public boolean isLooping() {
        return player.isLooping();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    /**
     * Same pattern as getDuration: an IllegalStateException is logged and the position is reported
     * as 0.
     */
    @Override
    public int getCurrentPosition() {
        try {
            return (int) player.getCurrentPosition();
        } catch (IllegalStateException e) {
            Log.e(logTag, "getCurrentPosition: e = " + e);
            return 0;
        }
    }

    public IjkMediaPlayer getPlayer() {
        return player;
    }

    @Override
    public void pause() throws IllegalStateException {
        player.pause();
    }

    /**
     * A reset that fails with IllegalStateException is logged and ignored, so the listeners are
     * still reattached afterwards.
     */
    @Override
    public void reset() {
        try {
            player.reset();
        } catch (IllegalStateException e) {
            Log.e(logTag, "reset: e = " + e);
        }

        // clearListeners runs first and attachListeners second, leaving the native player wired to
        // this wrapper's listener after the reset.
        clearListeners();
        attachListeners();
    }

    @Override
    public void start() throws IllegalStateException {
        player.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        player.stop();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        synchronized (lock) {
            player.setDisplay(sh);
        }
    }

    @Override
    public void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // file:// 形式的地址转为本地路径
        final Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE)) {
            player.setDataSource(uri.getPath());
        } else {
            player.setDataSource(path);
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        player.setDataSource(context, uri);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        player.setDataSource(context, uri, headers);
    }

    /**
     * Unlike reset, a failure here is not caught, so the listeners are cleared and reattached only
     * when release returns normally.
     */
    @Override
    public void release() {
        player.release();

        clearListeners();
        attachListeners();
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        player.seekTo(msec);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    /**
     * Each callback first resolves the weak owner reference and drops the event if the IjkPlayer
     * has already been collected.
     */
    public static class PlayerListener
            implements IMediaPlayer.OnPreparedListener,
                    IMediaPlayer.OnCompletionListener,
                    IMediaPlayer.OnBufferingUpdateListener,
                    IMediaPlayer.OnSeekCompleteListener,
                    IMediaPlayer.OnVideoSizeChangedListener,
                    IMediaPlayer.OnErrorListener,
                    IMediaPlayer.OnInfoListener {

        /**
         * Because the owner is held weakly, the native player's references to this listener do not
         * by themselves keep the IjkPlayer reachable.
         */
        public final WeakReference<IjkPlayer> owner;

        public PlayerListener(IjkPlayer owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onVideoSizeChanged(
                IMediaPlayer player, int video_width, int video_height, int sar_num, int sar_den) {
            IjkPlayer playerRef = owner.get();
            if (playerRef != null) {
                playerRef.notifyVideoSizeChanged(video_width, video_height);
            }
        }

        @Override
        public void onPrepared(IMediaPlayer player) {
            IjkPlayer playerRef = owner.get();
            if (playerRef != null) {
                playerRef.notifyPrepared();
            }
        }

        @Override
        public void onCompletion(IMediaPlayer player) {
            IjkPlayer playerRef = owner.get();
            if (playerRef != null) {
                playerRef.notifyCompletion();
            }
        }

        @Override
        public void onSeekComplete(IMediaPlayer player) {
            IjkPlayer playerRef = owner.get();
            if (playerRef != null) {
                playerRef.notifySeekComplete();
            }
        }

        /**
         * Reports false when the owner is gone, so the error counts as not handled; otherwise both
         * int arguments go unchanged to notifyError and its answer is returned.
         */
        @Override
        public boolean onError(IMediaPlayer player, int percent, int ext) {
            IjkPlayer playerRef = owner.get();
            return playerRef != null && playerRef.notifyError(percent, ext);
        }

        @Override
        public void onBufferingUpdate(IMediaPlayer player, int percent) {
            IjkPlayer playerRef = owner.get();
            if (playerRef != null) {
                playerRef.notifyBufferingUpdate(percent);
            }
        }

        /**
         * Like onError, the result is false when the owner has been collected, else whatever
         * notifyInfo returns.
         */
        @Override
        public boolean onInfo(IMediaPlayer player, int what, int extra) {
            IjkPlayer playerRef = owner.get();
            return playerRef != null && playerRef.notifyInfo(what, extra);
        }
    }
}
