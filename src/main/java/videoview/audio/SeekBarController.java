/*
 * Keeps a SeekBar and its time labels in step with an AudioPlayer, and turns touch drags and DPAD
 * left/right keys into seeks. Progress uses a fixed scale of 0 to 100000, converted to
 * milliseconds as duration * progress / 100000. Holding a key steps the bar by 1% every 100 ms
 * after a 300 ms delay. Releasing a held key, or tapping one to move 10 seconds, posts the seek
 * 300 ms later. The keyHeld, tracking and seeking flags stop updateProgress from overwriting the
 * bar while a user change is pending. A floating preview label shows the target time during
 * changes.
 */
package videoview.audio;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.Logger;
import app.player.control.ValueRunnable;
import app.video.view.core.time.TimeFormatter;

public class SeekBarController {
    public String TAG = "AudioSeekBarController";
    public TimeFormatter timeFormatter;
    public SeekBar seekBar;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public TextView previewView;
    public AudioPlayer player;
    public Rect previewBounds;


    /**
     * True from the first DPAD press until its release; repeated presses are swallowed while it is
     * set.
     */
    public boolean keyHeld;
    /**
     * True while a touch drag is in progress.
     */
    public boolean tracking;
    /**
     * True from key release until applySeekRunnable sends the seek, so updateProgress leaves the
     * bar alone during the 300 ms gap.
     */
    public boolean seeking;
    /**
     * Number of hold steps made; 0 at release means the key was tapped rather than held.
     */
    public int keyRepeatCount;

    public SeekBarController() {
        timeFormatter = new TimeFormatter();
    }

    public void setTimeViews(TextView currentTimeView, TextView totalTimeView, TextView previewView) {
        this.currentTimeView = currentTimeView;
        this.totalTimeView = totalTimeView;
        this.previewView = previewView;
    }

    public void setPlayer(AudioPlayer player) {
        this.player = player;
    }

    /**
     * Must run before any method that uses seekBar, since they read the field directly.
     */
    public void bindSeekBar(SeekBar bar) {
        if (bar == null) {
            throw new NullPointerException("seekBar is null");
        }
        this.seekBar = bar;
        // A fine scale: 1% is 1000 units. For example, a 200000 ms track gives 2 ms per unit.
        seekBar.setMax(100000);
        bar.setOnKeyListener(keyListener);
        bar.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Posted 1 s after each preview change and removed before every repost, so the label hides 1 s
     * after changes stop.
     */
    public final ValueRunnable hidePreviewRunnable = new ValueRunnable() {
        @Override
        public void run() {
            if (previewView != null) {
                if (previewView.getVisibility() != View.GONE)
                    previewView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Its value is a target in milliseconds set by handleKeyUp. Clearing seeking before
     * updateProgress lets that call refresh the bar and labels.
     */
    public final ValueRunnable applySeekRunnable = new ValueRunnable() {
        @Override
        public void run() {
            if (player != null) {
                Logger.info(TAG, "run: pro" + (int) getValue());
                player.seekTo((int) getValue());
                seeking = false;
                updateProgress();
            }
        }
    };

    /**
     * Its value is the key code; only DPAD_LEFT steps back, and any other code steps forward.
     */
    public ValueRunnable seekRunnable = new ValueRunnable() {
        @Override
        public void run() {
            if (!keyHeld) {
                return;
            }
            // A non-zero count tells handleKeyUp to use the bar's position instead of a tap jump.
            keyRepeatCount++;
            int progress;
            int code = (int) getValue();
            if (code == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Each step is max/100 = 1000 units, clamped to 0..max. Example: progress 500
                // moving left lands on 0.
                progress = seekBar.getProgress() - seekBar.getMax() / 100;
                if (progress < 0) {
                    progress = 0;
                }
            } else {
                progress = seekBar.getProgress() + seekBar.getMax() / 100;
                if (progress > seekBar.getMax()) {
                    progress = seekBar.getMax();
                }
            }
            Logger.info(TAG, "run:progress=  " + progress);
            // Moves the bar only; onProgressChanged shows the preview because keyHeld is true. No
            // seek is sent until release.
            seekBar.setProgress(progress);
            // Reposts itself every 100 ms until handleKeyUp removes it or the keyHeld check above
            // fails.
            seekBar.postDelayed(this, 100);
        }
    };
    public final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            return onKeyEvent(keyEvent);
        }
    };

    /**
     * Only DPAD left and right are handled. Other keys return false, so the view processes them as
     * usual.
     */
    public boolean onKeyEvent(KeyEvent event) {
        final int keyCode = event.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT
                && keyCode != KeyEvent.KEYCODE_DPAD_LEFT)
            return false;
        // Every action other than ACTION_DOWN is treated as key up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            return handleKeyDown(event.getKeyCode());
        } else {
            return handleKeyUp(event.getKeyCode());
        }
    }

    private boolean handleKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (player == null) {
                return false;
            }
            // Auto-repeated presses return true without reposting, so the 300 ms delay counts from
            // the first press.
            if (keyHeld) {
                return true;
            }
            keyHeld = true;
            // Cancels a seek still pending from the previous release, so the new press replaces
            // it.
            seekBar.removeCallbacks(applySeekRunnable);
            seekBar.removeCallbacks(seekRunnable);
            seekRunnable.setValue(keyCode);
            seekBar.postDelayed(seekRunnable, 300);
            return true;
        }
        return false;
    }

    private boolean handleKeyUp(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT
                && keyCode != KeyEvent.KEYCODE_DPAD_LEFT)
            return false;
        seekBar.removeCallbacks(seekRunnable);
        seekBar.removeCallbacks(applySeekRunnable);
        // Without a player the flags are still reset, so the next press starts fresh.
        if (player == null) {
            keyRepeatCount = 0;
            keyHeld = false;
            return false;
        }

        int duration = player.getDuration(), newposition;
        if (keyRepeatCount > 0) {
            newposition = seekBar.getProgress();
        } else if (duration <= 0) {
            // Out of range, so the tap is dropped below.
            newposition = -1;
        } else {
            // The tap distance is 10 s in bar units: max * 10000 / duration. Example: a 200000 ms
            // duration gives 100000 * 10000 / 200000 = 5000 units. The product is computed as a
            // long. Durations above 1e9 ms round to 0, so 1 unit is the minimum.
            int delta = (int) (seekBar.getMax() * 10000L / duration);
            if (delta == 0)
                delta = 1;
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                newposition = seekBar.getProgress() - delta;
            } else {
                newposition = seekBar.getProgress() + delta;
            }
        }
        // Targets outside 0..max are dropped without a seek. Example: a left tap at progress 3000
        // with delta 5000 gives -2000, and nothing moves. The flags are still reset below and the
        // key is consumed.
        if (newposition >= 0 && newposition <= seekBar.getMax()) {
            Logger.info(TAG, "endForward:progress=  " + newposition);
            // Set while keyHeld is still true, so onProgressChanged shows the preview for this
            // position.
            seekBar.setProgress(newposition);
            // Converts units to ms. Example: 25000 of 100000 on a 200000 ms track is 50000 ms.
            newposition = (int) (((long) duration) * newposition / seekBar
                    .getMax());
            applySeekRunnable.setValue(newposition);
            seeking = true;
            // The seek is delayed 300 ms and a new press cancels it, so quick repeated taps add up
            // on the bar and only the last target is sent.
            seekBar.postDelayed(applySeekRunnable, 300);
        }
        keyRepeatCount = 0;
        keyHeld = false;
        return true;
    }

    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar bar, int progress,
                                      boolean fromuser) {
            // Changes made by updateProgress arrive with fromuser false and keyHeld false, so
            // regular playback updates do not show the preview.
            if (fromuser || keyHeld) {
                updatePreview(progress);
                seekBar.removeCallbacks(hidePreviewRunnable);
                seekBar.postDelayed(hidePreviewRunnable, 1000);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            Logger.info(TAG, "onStartTrackingTouch: ");
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            tracking = false;
            // With no player, the duration and the computed position are 0, and no seek is sent.
            int duration = player != null ? player.getDuration() : 0;
            int newposition = (int) (((long) duration) * bar.getProgress() / seekBar
                    .getMax());
            Logger.info(TAG, "onStopTrackingTouch: " + newposition);
            if (player != null) {
                player.seekTo(newposition);
            }
            // Called after tracking is cleared so the bar and labels refresh. It still returns
            // early while a key seek has seeking set.
            updateProgress();
        }
    };

    /**
     * Returns the current position in ms, or 0 when skipped. It skips when there is no player, a
     * key is held, a drag is active, a key seek is pending, or the bar is not VISIBLE.
     */
    public int updateProgress() {
        if (player == null || keyHeld || tracking||seeking)
            return 0;
        if (seekBar.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0) {
            // use long to avoid overflow
            long pos = (long) seekBar.getMax() * position / duration;
            seekBar.setProgress((int) pos);
            int percent = player.getBufferPercent();
            // Buffer percent times 1000 units; 40% gives 40000.
            seekBar.setSecondaryProgress(percent * (seekBar.getMax() / 100));
        }
        // The labels update even when the duration is 0 or less.
        if (totalTimeView != null) {
            totalTimeView.setText(formatTime(duration));
        }
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime((int) position));
        }
        return position;
    }

    private void updatePreview(int progress) {
        if (previewView != null && player != null) {
            int duration = player.getDuration();
            int newposition = (int) (((long) duration) * progress / seekBar
                    .getMax());
            if (previewView.getVisibility() != View.VISIBLE) {
                previewView.setVisibility(View.VISIBLE);
            }
            previewView.setText(timeFormatter.format(newposition));
            // The bar's screen rectangle is measured on the first call and kept for later ones.
            if (previewBounds == null) {
                previewBounds = new Rect();
                seekBar.getGlobalVisibleRect(previewBounds);
            }
            int seekBarWidth = seekBar.getProgressDrawable().getBounds()
                    .width();
            int previeviewWidth = previewView.getWidth();
            // Centres the label on the fill end: fill width, plus the bar's screen left and the
            // drawable's inset, minus half the label width. Example: width 800, progress 50000,
            // left 20, inset 16 and label width 100 give 400 + 20 + 16 - 50 = 386.
            int padding = (seekBarWidth * progress / seekBar.getMax())
                    + previewBounds.left
                    + seekBar.getProgressDrawable().getBounds().left
                    - previeviewWidth / 2;
            previewView.setTranslationX(padding);
        }
    }

    /**
     * Zero and negative times, such as an unknown duration, show 00:00 instead of the formatter's
     * output.
     */
    private String formatTime(int time) {
        if (time > 0) {
            return timeFormatter.format(time);
        }
        return "00:00";
    }
}
