/*
 * Adapts ExoPlayer to MediaPlayerInterface through an ExoPlayerWrapper it owns. Transport and
 * source calls are forwarded to the wrapper. Engine events come back through ExoCallbackAdapter,
 * which the wrapper holds as its listener and which feeds a first-frame or error event into the
 * inherited notify methods. Only the prepared and error listeners can therefore be reached from
 * this backend. A caller sets a string source, prepares, then starts.
 */
package app.player.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.player.AbstractMediaPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * MediaPlayerInterface implementation backed by ExoPlayer.
 */
public class ExoMediaPlayer extends AbstractMediaPlayer {
    
    public final ExoPlayerWrapper wrapper;
    
    /**
     * Turns the first rendered frame into notifyPrepared and a player error into notifyError.
     * "Prepared" therefore fires when a frame is drawn, not when the source is ready.
     */
    public ExoCallbackAdapter callback;

    public SurfaceHolder surfaceHolder;

    public ExoMediaPlayer(Context context) {
        // The wrapper is built first so that the adapter, created next, can be registered on it by
        // attachCallback.
        wrapper = new ExoPlayerWrapper(context);
        callback = new ExoCallbackAdapter(this);
        attachCallback();
    }

    private void attachCallback() {
        wrapper.setListener(callback);
    }


    @Override
    public void setSurface(Surface surface) {
        wrapper.setSurface(surface);
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void prepare() throws IOException, IllegalStateException {
        // Both prepare variants make the same call. ExoPlayer prepares in the background, so this
        // returns before the source is ready, and readiness arrives later as the first-frame
        // callback.
        wrapper.prepare();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        wrapper.prepare();
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public void pause() throws IllegalStateException {
        wrapper.pause();
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void reset() {

    }

    @Override
    public void stop() throws IllegalStateException {

    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {

    }

    @Override
    public void start() throws IllegalStateException {
        // Sets play-when-ready, so playback begins once the engine has buffered enough, not
        // necessarily on return.
        wrapper.play();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        // The holder is kept and its surface handed to the engine; a null holder passes a null
        // surface, which detaches video output from the player.
        this.surfaceHolder = surfaceHolder;
        Surface surface = null;
        if (surfaceHolder != null) {
            surface = surfaceHolder.getSurface();
        }

        wrapper.setSurface(surface);
    }


    @Override
    public void setDataSource(String url) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Builds the media source in the wrapper; this must come before prepare, which hands that
        // source to the player.
        wrapper.setDataSource(url);
    }

    @Override
    public void setDataSource(Context context, Uri url) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
    }

    @Override
    public void setDataSource(Context context, Uri url, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
    }

    @Override
    public void release() {
        // After the engine is released, the app listeners are dropped and the adapter is
        // re-registered on the wrapper, so this object stays wired to it.
        wrapper.release();
        clearListeners();
        attachCallback();
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {

    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {

    }

    @Override
    public void setLooping(boolean isLooping) {

    }


    public static class ExoCallbackAdapter implements ExoPlayerWrapper.FirstFrameListener {
        /**
         * Weak so that the wrapper's hold on the adapter does not keep this player reachable; once
         * the player is collected, events are dropped.
         */
        public WeakReference<ExoMediaPlayer> playerRef;

        public ExoCallbackAdapter(ExoMediaPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onRenderedFirstFrame(ExoPlayerWrapper wrapper) {
            ExoMediaPlayer player = this.playerRef.get();
            if (null != player) {
                player.notifyPrepared();
            }
        }

        @Override
        public void onPlayerError(ExoPlayerWrapper wrapper, ExoPlaybackException error) {
            ExoMediaPlayer player = this.playerRef.get();
            if (null != player) {
                // ExoPlayer errors carry no framework code, so the unknown code is sent with the
                // ExoPlaybackException type as the extra value. The handled flag returned by
                // notifyError is ignored.
                player.notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, error.type);
            }
        }
    }


}
