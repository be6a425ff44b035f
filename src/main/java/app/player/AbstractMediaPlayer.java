/*
 * Holds the seven app-facing listeners that both player backends share, and passes engine events
 * out to them. Apps register through the final setOn... methods, which only store the reference. A
 * backend's own engine callback later calls the matching notify method, which invokes the stored
 * listener if one is set and otherwise does nothing. clearListeners drops all seven at once, and
 * the backends call it on release (and the framework backend also on reset), so the app's
 * listeners are no longer reached from this object.
 */
package app.player;

public abstract class AbstractMediaPlayer implements MediaPlayerInterface {
    
    public BufferingUpdateListener bufferingUpdateListener;
    
    public CompletionListener completionListener;
    
    public ErrorListener errorListener;
    
    public InfoListener infoListener;
    
    /**
     * Tag for log output in subclasses; clearListeners leaves it untouched.
     */
    public String logTag = "AbstractMediaPlayer";
    
    public PreparedListener preparedListener;
    
    public SeekCompleteListener seekCompleteListener;
    
    public VideoSizeChangedListener videoSizeChangedListener;

    @Override
    public final void setOnBufferingUpdateListener(BufferingUpdateListener bufferingUpdateListener) {
        this.bufferingUpdateListener = bufferingUpdateListener;
    }

    @Override
    public final void setOnCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public final void setOnErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public final void setOnInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public final void setOnPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public final void setOnSeekCompleteListener(SeekCompleteListener seekCompleteListener) {
        this.seekCompleteListener = seekCompleteListener;
    }

    @Override
    public final void setOnVideoSizeChangedListener(VideoSizeChangedListener videoSizeChangedListener) {
        this.videoSizeChangedListener = videoSizeChangedListener;
    }

    public final void notifyBufferingUpdate(int bufferPercent) {
        // Reading the field once into a local means the null check and the call use the same
        // reference, even if clearListeners runs in between.
        BufferingUpdateListener listener = bufferingUpdateListener;
        if (null != listener) {
            listener.onBufferingUpdate(this, bufferPercent);
        }
    }

    public final void notifyCompletion() {
        CompletionListener listener = completionListener;
        if (null != listener) {
            listener.onCompletion(this);
        }
    }

    /**
     * Yields true only when a listener is set and reports the error handled. With no listener the
     * result is false, which the framework adapter passes back as its own return value.
     */
    public final boolean notifyError(int what, int extra) {
        return errorListener != null && errorListener.onError(this, what, extra);
    }

    public final boolean notifyInfo(int what, int extra) {
        return infoListener != null && infoListener.onInfo(this, what, extra);
    }

    public final void notifyPrepared() {
        PreparedListener listener = preparedListener;
        if (null != listener) {
            listener.onPrepared(this);
        }
    }

    public final void notifySeekComplete() {
        SeekCompleteListener listener = seekCompleteListener;
        if (null != listener) {
            listener.onSeekComplete(this);
        }
    }

    public final void notifyVideoSizeChanged(int width, int height) {
        VideoSizeChangedListener listener = videoSizeChangedListener;
        if (null != listener) {
            listener.onVideoSizeChanged(this, width, height);
        }
    }

    /**
     * Only the app-facing fields are reset. The engine-side callback a subclass registered is not
     * held here, so subclasses re-register it themselves after calling this.
     */
    public void clearListeners() {
        preparedListener = null;
        completionListener = null;
        bufferingUpdateListener = null;
        seekCompleteListener = null;
        videoSizeChangedListener = null;
        errorListener = null;
        infoListener = null;
    }
}
