package app.player.exoplayer;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Simple wrapper for a {@link MediaSource}
 */
public class MediaSourceHolder {

    /**
     * Public and never set by the constructor, so it stays null until assigned directly.
     */
    public MediaSource mediaSource;

    public MediaSourceHolder() {
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

}
