/*
 * Declares the engine-neutral playback contract: data-source setup, preparation, transport
 * control, state and size queries, and one nested callback interface per event kind. Each callback
 * receives the player that raised it. Method names and checked exceptions follow the framework
 * MediaPlayer, so the framework backend can forward calls one to one while the ExoPlayer backend
 * maps them onto its own engine. Registration goes through the setOn... methods, which
 * AbstractMediaPlayer implements once for both backends.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

public interface MediaPlayerInterface {
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;

    void release();

    void setVolume(float leftVolume, float rightVolume);

    /**
     * Position is given in milliseconds, matching the parameter name.
     */
    void seekTo(int msec) throws IllegalStateException;

    void setDataSource(@NonNull Context context, @NonNull Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(@NonNull Context context, @NonNull Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder surfaceHolder);

    void setOnBufferingUpdateListener(BufferingUpdateListener bufferingUpdateListener);

    void setOnCompletionListener(CompletionListener completionListener);

    void setLooping(boolean looping);

    void setOnErrorListener(ErrorListener errorListener);

    void setOnInfoListener(InfoListener infoListener);

    void setOnPreparedListener(PreparedListener preparedListener);

    void setOnSeekCompleteListener(SeekCompleteListener seekCompleteListener);

    void setOnVideoSizeChangedListener(VideoSizeChangedListener videoSizeChangedListener);

    /**
     * Takes a path or URI string whose handling is left to each backend; the framework backend,
     * for instance, reduces a file-scheme URI to a plain path.
     */
    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setScreenOnWhilePlaying(boolean screenOn);

    boolean isPlaying();

    void prepare() throws IOException, IllegalStateException;

    /**
     * Returns without waiting for preparation; readiness is then signalled through
     * PreparedListener.
     */
    void prepareAsync() throws IllegalStateException;

    int getDuration();

    int getVideoWidth();

    boolean isLooping();

    int getVideoHeight();

    int getCurrentPosition();

    void pause() throws IllegalStateException;

    void reset();

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    public interface InfoListener {
        /**
         * Return true to mark the info event handled; the framework backend passes this value back
         * to its engine.
         */
        boolean onInfo(MediaPlayerInterface mediaPlayerInterface, int what, int extra);
    }

    public interface VideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayerInterface mediaPlayerInterface, int width, int height);
    }

    public interface ErrorListener {
        /**
         * Returning true marks the error handled; with the framework backend, false lets the
         * framework go on to report completion.
         */
        boolean onError(MediaPlayerInterface mediaPlayerInterface, int what, int extra);
    }

    public interface SeekCompleteListener {
        void onSeekComplete(MediaPlayerInterface mediaPlayerInterface);
    }

    public interface PreparedListener {
        void onPrepared(MediaPlayerInterface mediaPlayerInterface);
    }

    public interface CompletionListener {
        void onCompletion(MediaPlayerInterface mediaPlayerInterface);
    }

    public interface BufferingUpdateListener {
        /**
         * percent is the buffered share of the media, 0 to 100, as reported by the engine.
         */
        void onBufferingUpdate(MediaPlayerInterface mediaPlayerInterface, int percent);
    }
}
