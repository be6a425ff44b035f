/*
 * Adapts the framework MediaPlayer to MediaPlayerInterface. Most control and query calls are
 * forwarded directly, while getDuration, getCurrentPosition and reset catch the
 * IllegalStateException the framework throws in the wrong state. Events travel the other way: one
 * MediaPlayerListener is registered for all seven framework callbacks and forwards each to the
 * matching inherited notify method. For errors and info, the notify result is returned to the
 * framework. reset and release drop the app listeners and then re-register that adapter, so the
 * object stays wired for later use.
 */
package app.player.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import app.core.Logger;
import app.player.AbstractMediaPlayer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Player backed by the framework's {@link MediaPlayer}.
 */
public class AndroidMediaPlayer extends AbstractMediaPlayer {
    
    public final MediaPlayerListener listener;
    
    public final MediaPlayer mediaPlayer;

    public AndroidMediaPlayer() {
        Logger.info(this.logTag, "MediaPlayer_Android: ");
        this.mediaPlayer = new MediaPlayer();
        // Set at construction so it is already in place before any prepare call.
        this.mediaPlayer.setAudioStreamType(3);
        // The adapter must exist before attachListeners registers it.
        this.listener = new MediaPlayerListener(this);
        attachListeners();
    }

    /**
     * Registers the same adapter for all seven event kinds; called from the constructor, reset and
     * release.
     */
    private void attachListeners() {
        this.mediaPlayer.setOnPreparedListener(this.listener);
        this.mediaPlayer.setOnBufferingUpdateListener(this.listener);
        this.mediaPlayer.setOnCompletionListener(this.listener);
        this.mediaPlayer.setOnSeekCompleteListener(this.listener);
        this.mediaPlayer.setOnVideoSizeChangedListener(this.listener);
        this.mediaPlayer.setOnErrorListener(this.listener);
        this.mediaPlayer.setOnInfoListener(this.listener);
    }

    @Override
    public void setSurface(Surface surface) {
        this.mediaPlayer.setSurface(surface);
    }

    @Override
    public boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    @Override
    public void prepare() throws IOException, IllegalStateException {
        this.mediaPlayer.prepare();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        this.mediaPlayer.prepareAsync();
    }

    @Override
    public int getDuration() {
        // The framework throws IllegalStateException when the duration is queried in a state that
        // does not allow it, such as before preparation; the caller then gets 0 and a log line
        // instead of an exception.
        int duration = 0;
        try {
            return this.mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            Log.e(this.logTag, "getDuration: e = " + e);
            return duration;
        }
    }

    @Override
    public int getVideoWidth() {
        return this.mediaPlayer.getVideoWidth();
    }

    @Override
    public boolean isLooping() {
        return this.mediaPlayer.isLooping();
    }

    @Override
    public int getVideoHeight() {
        return this.mediaPlayer.getVideoHeight();
    }

    @Override
    public int getCurrentPosition() {
        // Same fallback as getDuration: 0 is returned and the error logged if the framework
        // rejects the call in its current state.
        int currentPosition = 0;
        try {
            return this.mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            Log.e(this.logTag, "getCurrentPosition: e = " + e);
            return currentPosition;
        }
    }

    /**
     * Exposes the engine for calls the interface does not cover; calls made on it go around the
     * handling in this class.
     */
    public MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    @Override
    public void pause() throws IllegalStateException {
        this.mediaPlayer.pause();
    }

    @Override
    public void reset() {
        // A reset failure is logged rather than thrown, so the listener reset below always runs.
        try {
            this.mediaPlayer.reset();
        } catch (IllegalStateException e) {
            Log.e(this.logTag, "reset: e = " + e);
        }
        // App listeners are dropped, then the adapter is re-registered so framework events still
        // flow into the notify methods for whoever registers next.
        clearListeners();
        attachListeners();
    }

    @Override
    public void start() throws IllegalStateException {
        this.mediaPlayer.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        this.mediaPlayer.stop();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        this.mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        this.mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setDataSource(String url) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        String scheme;
        Uri fileUri = Uri.parse(url);
        if (!TextUtils.isEmpty(fileUri.getScheme()) && (scheme = fileUri.getScheme()) != null && scheme.equalsIgnoreCase("file")) {
            this.mediaPlayer.setDataSource(fileUri.getPath());
            return;
        }
        this.mediaPlayer.setDataSource(url);
    }

    @Override
    public void setDataSource(@NonNull Context context, @NonNull Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        this.mediaPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDataSource(@NonNull Context context, @NonNull Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        this.mediaPlayer.setDataSource(context, uri, headers);
    }

    @Override
    public void release() {
        // Listeners are cleared and re-attached after release, so the adapter stays registered
        // even though the framework player itself can no longer play.
        this.mediaPlayer.release();
        clearListeners();
        attachListeners();
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        this.mediaPlayer.seekTo(msec);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean looping) {
        this.mediaPlayer.setLooping(looping);
    }

    public static class MediaPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
        
        /**
         * Weak so that the framework player's hold on this adapter does not keep the wrapper
         * reachable; once the wrapper is collected, events are dropped.
         */
        public final WeakReference<AndroidMediaPlayer> playerRef;

        public MediaPlayerListener(AndroidMediaPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (null != player) {
                player.notifyPrepared();
            }
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (null != player) {
                player.notifyBufferingUpdate(percent);
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (null != player) {
                player.notifyVideoSizeChanged(width, height);
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (null != player) {
                player.notifySeekComplete();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            AndroidMediaPlayer player = this.playerRef.get();
            if (null != player) {
                player.notifyCompletion();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            AndroidMediaPlayer player = this.playerRef.get();
            // False when the wrapper is gone or no app listener handled the error; the framework
            // then treats the error as unhandled and calls onCompletion.
            return player != null && player.notifyError(what, extra);
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            AndroidMediaPlayer player = this.playerRef.get();
            // The handled flag from the app listener is returned to the framework; a collected
            // wrapper yields false.
            return player != null && player.notifyInfo(what, extra);
        }
    }
}
