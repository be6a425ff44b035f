/*
 * Contract for an audio player backed by an Android MediaPlayer, covering volume, looping, stream
 * type, playback state and playback speed.
 */
package app.media.player;

import android.media.MediaPlayer;

public interface AudioPlayer {
    void setVolume(float l, float r);

    boolean isPlaying();

    boolean isPrepared();

    MediaPlayer getMediaPlayer();

    void setLooping(boolean looping);

    void setMediaPlayer(MediaPlayer mediaPlayer);

    void setAudioStreamType(int audioStreamMusic);

    void setStereoVolume(float left, float right);

    double getPlaybackSpeed();
}
