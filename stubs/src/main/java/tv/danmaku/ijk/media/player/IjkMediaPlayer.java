// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), whose native engine no
// registry serves: the calls the app makes, handed on to android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {

    private final MediaPlayer mp = new MediaPlayer();

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public IjkMediaPlayer() {
        mp.setOnPreparedListener(p -> {
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
        mp.setOnCompletionListener(p -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(this);
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, percent);
        });
        mp.setOnSeekCompleteListener(p -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(this);
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            // The sample aspect ratio is always reported as 1/1, because android.media.MediaPlayer
            // gives none; ijkplayer passes the stream's own sarNum and sarDen.
            if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
        });
        mp.setOnErrorListener((p, what, extra) -> onErrorListener != null && onErrorListener.onError(this, what, extra));
        mp.setOnInfoListener((p, what, extra) -> onInfoListener != null && onInfoListener.onInfo(this, what, extra));
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setAudioStreamType(int streamType) {
        mp.setAudioStreamType(streamType);
    }

    public void setSurface(Surface surface) {
        mp.setSurface(surface);
    }

    public void setDisplay(SurfaceHolder sh) {
        mp.setDisplay(sh);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mp.setScreenOnWhilePlaying(screenOn);
    }

    public void setDataSource(String path) throws IOException {
        mp.setDataSource(path);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        mp.setDataSource(context, uri);
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        mp.setDataSource(context, uri, headers);
    }

    public void prepareAsync() {
        mp.prepareAsync();
    }

    public void start() {
        mp.start();
    }

    public void pause() {
        mp.pause();
    }

    public void stop() {
        mp.stop();
    }

    public void reset() {
        mp.reset();
    }

    public void release() {
        mp.release();
    }

    public void seekTo(long msec) {
        // The long position is cast to int for MediaPlayer.seekTo, so values above
        // Integer.MAX_VALUE milliseconds wrap; ijkplayer's seekTo takes the long as it is.
        mp.seekTo((int) msec);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mp.setVolume(leftVolume, rightVolume);
    }

    public void setLooping(boolean looping) {
        mp.setLooping(looping);
    }

    public boolean isLooping() {
        return mp.isLooping();
    }

    public boolean isPlaying() {
        return mp.isPlaying();
    }

    public long getDuration() {
        return mp.getDuration();
    }

    public long getCurrentPosition() {
        return mp.getCurrentPosition();
    }

    public int getVideoWidth() {
        return mp.getVideoWidth();
    }

    public int getVideoHeight() {
        return mp.getVideoHeight();
    }
}
