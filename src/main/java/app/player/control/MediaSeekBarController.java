/*
 * Keeps a SeekBar, time labels and a floating preview label in step with a DrVideoView, and turns
 * touch drags and left/right D-pad presses into seeks. The bar runs from 0 to 100000, and each
 * position converts to milliseconds as duration × progress / max. A key press arms a delayed
 * stepper. On release, finishKeySeek either takes the stepped bar position or applies one
 * ten-second jump, then posts the seek after a short delay. The seeking, trackingTouch and
 * pendingSeek flags keep updateProgress off the bar while the user moves it or a seek is still
 * queued.
 */
package app.player.control;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivetor.dr.library_videoview.video.DrVideoView;

import app.core.Logger;
import app.video.view.core.time.TimeFormatter;

public class MediaSeekBarController {

    private TextView positionText;
    private TextView durationText;
    private TextView previewView;
    private DrVideoView videoView;
    private SeekBar seekBar;
    private MediaControl controller;
    private boolean seeking;
    /**
     * Counts stepper ticks since the key went down; zero on release means a short tap.
     */
    private int keyRepeatCount;
    private boolean pendingSeek;
    private boolean trackingTouch;
    private String tag="MediaSeekBarController";
    private TimeFormatter timeFormatter = new TimeFormatter();
    private final View.OnKeyListener keyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (onKeyEvent(event))
                return true;
            return false;
        }

    };
    /**
     * Carries the pressed key code as its value. Every 100 ms while seeking it moves the bar by
     * max/100, which is 1000 of 100000 or one percent of the duration, clamped to the ends. It
     * posts itself again until finishKeySeek removes it.
     */
    private ValueRunnable keyStepRunnable = new ValueRunnable() {
        @Override
        public void run() {
            if (!isSeeking())
                return;
            takeKeyRepeat();
            int p;
            if ((Integer) getValue() == KeyEvent.KEYCODE_DPAD_LEFT) {
                p = getSeekBar().getProgress() - getSeekBar().getMax() / 100;
                if (p < 0)
                    p = 0;
            } else {
                p = getSeekBar().getProgress() + getSeekBar().getMax() / 100;
                if (p > getSeekBar().getMax())
                    p = getSeekBar().getMax();
            }
            getSeekBar().setProgress(p);
            getSeekBar().postDelayed(this, 100L);
        }
    };
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            trackingTouch = false;
            // Converts the dropped bar position to milliseconds; with 100000 as max, progress
            // 25000 on a 200000 ms video gives 50000.
            int p = (int) ((long) getVideoView().getDuration() * seekBar.getProgress()
                    / getSeekBar().getMax());
            if (getVideoView() != null)
                getVideoView().seekTo(p);
            updateProgress();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            trackingTouch = true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic changes show the preview only during a key seek, so the stepper and the
            // key-release jump display the target time, while updateProgress does not.
            if (!fromUser && !isSeeking())
                return;
            int p = (int) ((long) getVideoView().getDuration() * progress
                    / getSeekBar().getMax());
            if (getPreviewView() != null) {
                if (getPreviewView().getVisibility() != View.VISIBLE)
                    getPreviewView().setVisibility(View.VISIBLE);
                getPreviewView().setText(getFormatter().format(p));
                // The bar's on-screen rectangle is measured once and reused for later previews.
                if (getPreviewBounds() == null) {
                    setPreviewBounds(new Rect());
                    getSeekBar().getGlobalVisibleRect(getPreviewBounds());
                }
                int w = getSeekBar().getProgressDrawable().getBounds().width();
                int pw = getPreviewView().getWidth();
                // Centres the label over the thumb: with drawable width 1000, progress 50000, bar
                // left 40, drawable left 20 and label width 80, tx is 500+40+20-40 = 520.
                int tx = w * progress / getSeekBar().getMax() + getPreviewBounds().left
                        + getSeekBar().getProgressDrawable().getBounds().left - pw / 2;
                getPreviewView().setTranslationX(tx);
                // Restarting the timer keeps the label up until one second passes with no change.
                getSeekBar().removeCallbacks(getHideRunnable());
                getSeekBar().postDelayed(getHideRunnable(), 1000L);
            }

        }
    };
    private final ValueRunnable hidePreviewRunnable = new ValueRunnable() {
        @Override
        public void run() {
            if (getPreviewView() != null && getPreviewView().getVisibility() != View.GONE)
                getPreviewView().setVisibility(View.GONE);
        }
    };
    private Rect previewBounds;
    /**
     * Its value is the target time in milliseconds; running it clears pendingSeek so
     * updateProgress can track playback again.
     */
    private final ValueRunnable seekRunnable = new ValueRunnable() {
        @Override
        public void run() {
            if (getVideoView() != null) {
                Logger.info(getTag(),"run: pro"+(Integer) getValue() );
                getVideoView().seekTo((Integer) getValue());
                setPendingSeek(false);
                updateProgress();
            }
        }
    };
    private Rect getPreviewBounds() {
        return previewBounds;
    }

    private TimeFormatter getFormatter() {
        return timeFormatter;
    }

    private TextView getPreviewView() {
        return previewView;
    }

    private DrVideoView getVideoView() {
        return videoView;
    }

    private SeekBar getSeekBar() {
        return seekBar;
    }

    private boolean isSeeking() {
        return seeking;
    }

    private int takeKeyRepeat() {
        return keyRepeatCount++;
    }

    private ValueRunnable getHideRunnable() {
        return hidePreviewRunnable;
    }

    private Rect setPreviewBounds(Rect rect) {
        return previewBounds=rect;
    }

    private String getTag() {
       return tag;
    }

    private boolean setPendingSeek(boolean b) {
        return pendingSeek=b;
    }

    /**
     * Zero or negative times show as 00:00.
     */
    private String formatTime(int time) {
        return time > 0 ? timeFormatter.format(time) : "00:00";
    }
    public void setTimeViews(TextView positionText, TextView durationText, TextView previewView)
    { 
        this.positionText = positionText;
        this.durationText = durationText;
        this.previewView = previewView;
    }

    public void setController(MediaControl controller) {
        this.controller = controller;
    }

    public void setVideoView(DrVideoView videoView) {
        this.videoView = videoView;
    }

    public void bindSeekBar(SeekBar seekBar) {
        if (seekBar == null)
            throw new NullPointerException("seekBar is null");
        this.seekBar = seekBar;
        // A fixed range lets progress act as a fine fraction of the duration, whatever its length.
        this.seekBar.setMax(100000);
        seekBar.setOnKeyListener(keyListener);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    public boolean onKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // ACTION_DOWN, including auto-repeats, starts the key seek; any other action ends it.
            if (event.getAction() == KeyEvent.ACTION_DOWN)
                return startKeySeek(event.getKeyCode());
            return finishKeySeek(event.getKeyCode());
        }
        return false;
    }

    private boolean startKeySeek(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT
                && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)
            return false;
        // Key seeking works only while the control overlay is showing and a video view is set;
        // otherwise the key is not consumed.
        if (getVideoView() == null || controller == null
                || !controller.isShowing())
            return false;
        // Auto-repeated downs are consumed without re-arming the stepper.
        if (isSeeking())
            return true;
        seeking = true;
        seekBar.removeCallbacks(seekRunnable);
        seekBar.removeCallbacks(keyStepRunnable);
        keyStepRunnable.setValue(keyCode);
        // The 300 ms wait lets a quick tap end before any stepping, so the tap gets the ten-second
        // jump instead.
        seekBar.postDelayed(keyStepRunnable, 300L);
        return true;
    }

    private boolean finishKeySeek(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT
                && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)
            return false;
        // Both early exits reset the seek state and leave the key unconsumed.
        if (controller == null || !controller.isShowing() || !seeking) {
            seeking = false;
            keyRepeatCount = 0;
            return false;
        }
        DrVideoView video = getVideoView();
        if (getVideoView() == null || getVideoView().getDuration() <= 0) {
            seeking = false;
            keyRepeatCount = 0;
            return false;
        }
        seekBar.removeCallbacks(keyStepRunnable);
        seekBar.removeCallbacks(seekRunnable);
        int duration = video.getDuration();
        int progress;
        if (keyRepeatCount > 0)
            progress = seekBar.getProgress();
        else {
            // a single key press moves the bar by 10 seconds of media
            int delta = (int) (10000L * seekBar.getMax() / duration);

            // For a 600000 ms video, delta is 10000×100000/600000 = 1666. Above 1000000000 ms it
            // would be 0, so it is raised to one step.
            if (delta == 0)
                delta = 1;
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
                progress = seekBar.getProgress() - delta;
            else
                progress = seekBar.getProgress() + delta;
        }
        // A target past either end is marked -1: the bar and video stay put, but the key is still
        // consumed and the state reset.
        if (progress < 0 || progress > seekBar.getMax())
            progress = -1;
        if (progress != -1) {
            seekBar.setProgress(progress);
            // For example, progress 51666 on a 600000 ms video maps to 309996 ms.
            progress = (int) ((long) duration * progress
                    / seekBar.getMax());
            seekRunnable.setValue(progress);
            // pendingSeek stops updateProgress from snapping the bar back to the old position
            // during the 300 ms before the seek runs.
            pendingSeek = true;
            seekBar.postDelayed(seekRunnable, 300L);
        }
        seeking = false;
        keyRepeatCount = 0;
        return true;
    }

    /**
     * Returns the current position in milliseconds. It returns 0 when skipped: the video view or
     * controller is unset, the overlay is hidden, the bar is not visible, or the user or a queued
     * seek owns the bar.
     */
    public int updateProgress() {

        if (getVideoView() == null || controller == null
                || !controller.isShowing() || isSeeking()
                || trackingTouch || pendingSeek)
            return 0;
        if (seekBar.getVisibility() != View.VISIBLE)
            return 0;
        int pos = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        if (duration > 0) {
            // use long to avoid overflow
            long pp = (long) seekBar.getMax() * pos / duration;
            seekBar.setProgress((int) pp);
            // Buffer percent scales to the bar range, so 37 becomes 37000.
            seekBar.setSecondaryProgress(videoView.getBufferPercentage() * seekBar.getMax() / 100);
        }
        if (durationText != null) {
            durationText.setText(formatTime(duration));
        }
        if (positionText != null) {
            positionText.setText(formatTime(pos) + "/" + formatTime(duration));
        }
        return pos;
    }
}
