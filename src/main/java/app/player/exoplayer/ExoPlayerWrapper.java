/*
 * Owns a SimpleExoPlayer and exposes a small set of control calls over it. The constructor builds
 * the player with an adaptive track selector and a bandwidth meter, and registers the inner
 * EventListener for player and video events. setDataSource turns a URL into a progressive media
 * source that prepare later hands to the player, so the two must be called in that order. play and
 * pause only flip play-when-ready. Events reach the app through the single FirstFrameListener
 * field, read via getListener each time an event fires, so a listener set after construction is
 * still used.
 */
package app.player.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Thin wrapper around a {@link SimpleExoPlayer}.
 */
public class ExoPlayerWrapper {
    
    /**
     * Null until setDataSource runs; prepare passes whatever is held here to the player.
     */
    public MediaSource mediaSource;
    
    public final SimpleExoPlayer player;
    
    /**
     * The only app-facing callback. Only the no-argument onRenderedFirstFrame and onPlayerError
     * reach it.
     */
    public FirstFrameListener listener;
    
    /**
     * Kept for setDataSource, which needs it to build the data source factory.
     */
    public Context context;
    
    /**
     * One instance serves as both the player listener and the video listener.
     */
    public EventListener eventListener;

    public ExoPlayerWrapper(Context context) {
        this.context = context;

        // Measures bandwidth during playback.
        DefaultBandwidthMeter bandwidthMeter=new DefaultBandwidthMeter();

        // 1. Create a default TrackSelector
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // The adaptive factory lets the selector switch video tracks as measured bandwidth
        // changes.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // 2. Create the player
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
        eventListener = new EventListener();
        player.addListener(eventListener);
        // Registered twice because the first-frame event comes through the video listener, while
        // errors come through the player listener.
        player.addVideoListener(eventListener);
    }

    public void setListener(FirstFrameListener listener) {
        this.listener = listener;
    }

    public void prepare() {
        // Requires setDataSource first, since the source built there is what the player receives.
        player.prepare(mediaSource);
    }

    public void release() {
        // A released player cannot be used again, and because the player field is final, this
        // wrapper is spent afterwards.
        player.release();
    }

    public void play() {
        // Playback starts once the player is ready; called before that, it just records the
        // intent.
        player.setPlayWhenReady(true);
    }

    public void stop() {
        player.stop();
    }

    public void setDataSource(String url) {
        // The string is parsed as a URI whatever its scheme. The progressive source suits
        // single-file media such as MP4 rather than streaming manifests.
        Uri mp4VideoUri = Uri.parse(url);
        // Produces DataSource instances through which media data is loaded.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,"App");
        // Produces Extractor instances for parsing the media data.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The MediaSource represents the media to be played.
        mediaSource = new ProgressiveMediaSource.Factory(
                dataSourceFactory, extractorsFactory).createMediaSource(mp4VideoUri);
    }

    public void setSurface(Surface surface) {
        // A null surface clears video output.
        player.setVideoSurface(surface);
    }

    public void pause() {
        // Keeps the loaded position and buffer; only play-when-ready is cleared.
        player.setPlayWhenReady(false);
    }

    public interface FirstFrameListener {
        void onRenderedFirstFrame(ExoPlayerWrapper wrapper);

        void onPlayerError(ExoPlayerWrapper wrapper, ExoPlaybackException error);
    }
    
    /**
     * Non-static so it can reach the enclosing wrapper's listener. Every callback except
     * onRenderedFirstFrame() and onPlayerError is empty.
     */
    public class EventListener implements VideoListener, Player.EventListener, VideoRendererEventListener{

        @Override
        public void onVideoEnabled(DecoderCounters counters) {

        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void onVideoInputFormatChanged(Format format) {

        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Delegates to the interface default rather than handling the size change, so no app
            // listener sees it.
            VideoListener.super.onVideoSizeChanged(videoSize);
        }

        @Override
        public void onRenderedFirstFrame() {
            // Reads the listener through getListener on every event, so a listener swapped via
            // setListener takes effect at once; a null listener drops the event.
            if (getListener(ExoPlayerWrapper.this) != null) {
                getListener(ExoPlayerWrapper.this).onRenderedFirstFrame(ExoPlayerWrapper.this);
            }
        }
        @Override
        public void onRenderedFirstFrame(Object output, long renderTimeMs) {

        }
        @Override
        public void onVideoDisabled(DecoderCounters counters) {

        }

        @Override
        public void onSeekProcessed() {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Same null guard as the first-frame path; the error object is passed on unchanged,
            // with this wrapper as the source.
            if (getListener(ExoPlayerWrapper.this) != null) {
                getListener(ExoPlayerWrapper.this).onPlayerError(ExoPlayerWrapper.this, error);
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            
        }
    }

    /**
     * Static accessor used by the inner listener; it returns the current field value, which may be
     * null.
     */
    public static FirstFrameListener getListener(ExoPlayerWrapper wrapper) {
        return wrapper.listener;
    }
}
