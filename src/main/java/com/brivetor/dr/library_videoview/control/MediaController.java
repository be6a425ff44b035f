/*
 * Shows playback controls for a DrVideoView in a separate floating window laid over the bottom
 * edge of an anchor view, and keeps them in step with playback. setAnchorView inflates the
 * controls and tracks the anchor's layout. showWithTimeout adds the window's decor view to the
 * WindowManager, and hide removes it. Handler messages drive the periodic progress refresh, the
 * auto-hide countdown and the brief seek-time label, and destroy detaches the controller so queued
 * messages stop reaching it. The seek bar uses a fixed 0 to 1000 scale that is mapped to and from
 * milliseconds of the video's duration.
 */
package com.brivetor.dr.library_videoview.control;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.Logger;
import app.player.control.MediaControl;
import app.player.control.PhoneWindowFactory;
import app.video.view.core.time.TimeFormatter;

import com.brivetor.dr.library_videoview.R;
import com.brivetor.dr.library_videoview.video.DrVideoView;

/**
 * A view containing controls for a DrVideoView. It contains the buttons "Play/Pause", "Previous",
 * "Rewind", "Fast Forward", "Next" and a progress slider. It takes care of synchronizing the
 * controls with the state of the video view.
 * <p/>
 * The way to use this class is to instantiate it programatically. The MediaController will create a
 * default set of controls and put them in a window floating above your application. Specifically,
 * the controls will float above the view specified with setAnchorView(). The window disappears
 * after DEFAULT_TIMEOUT milliseconds, or when the user touches outside of it or presses back.
 */
public class MediaController extends FrameLayout implements MediaControl {
  private String logTag = "MediaController";

  private DrVideoView videoView;
  private final Context context;
  private View anchorView;
  private View controllerView;
  private WindowManager windowManager;
  private Window window;
  private View decorView;
  private WindowManager.LayoutParams windowLayoutParams;
  /**
   * True while decorView is attached to the WindowManager; it prevents a second addView and gates
   * the progress loop.
   */
  private boolean showing;
  /**
   * True between onStartTrackingTouch and onStopTrackingTouch, so periodic refreshes don't move
   * the thumb under the user's finger.
   */
  private boolean dragging;
  public static final int DEFAULT_TIMEOUT = 8000;
  public static final int MSG_UPDATE_PROGRESS = 100;
  public static final int MSG_HIDE = 101;
  public static final int MSG_HIDE_SEEK_TIME = 102;
  private ImageButton pauseButton;
  private ImageButton prevButton;
  private ImageButton nextButton;
  private ImageButton rewButton;
  private ImageButton ffwdButton;
  private SeekBar seekBar;
  private TextView currentTimeView;
  private TextView totalTimeView;
  private TextView seekTimeView;
  /**
   * The no-argument Handler constructor binds to the constructing thread's Looper, so the
   * controller must be built on a Looper thread, normally the UI thread, and all messages are
   * handled there.
   */
  private final ControllerHandler handler = new ControllerHandler();
  private final TimeFormatter timeFormatter = new TimeFormatter();

  public MediaController(Context context) {
    super(context);
    this.context = context;
    // The handler reaches the controller only through this link, which destroy clears.
    ControllerHandler.attachController(handler, this);

    initLayoutParams();
    setupWindow();
  }

  private void setupWindow() {
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    window = PhoneWindowFactory.createWindow(context);
    window.setWindowManager(windowManager, null, null);
    window.requestFeature(Window.FEATURE_NO_TITLE);

    decorView = window.getDecorView();
    decorView.setOnTouchListener(touchListener);
    // The controller itself becomes the window's content, and the window's decor view is what show
    // and hide add to and remove from the WindowManager.
    window.setContentView(this);
    // set transparent background
    window.setBackgroundDrawableResource(android.R.color.transparent);

    // While the media controller is up, the volume control keys should
    // affect the media stream type
    window.setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // Focus is taken so dispatchKeyEvent sees the Back key while the controls are up.
    setFocusable(true);
    setFocusableInTouchMode(true);
    setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    requestFocus();
  }

  private void initLayoutParams() {
    windowLayoutParams = new WindowManager.LayoutParams();
    WindowManager.LayoutParams attr = windowLayoutParams;
    // With TOP|LEFT gravity, the x and y that updateFloatingWindowLayout sets are plain offsets
    // from the top-left corner; width is filled in there too.
    attr.gravity = Gravity.TOP | Gravity.LEFT;
    attr.height = LayoutParams.WRAP_CONTENT;
    attr.x = 0;
    attr.format = PixelFormat.TRANSLUCENT;
    attr.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    // FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the windows behind it.
    attr.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;
    attr.token = null;
    attr.windowAnimations = 0; // disable animation
  }

  public View createView() {
    // Inflated without a parent; setAnchorView adds the result to this FrameLayout with
    // match-parent params.
    controllerView = LayoutInflater.from(context).inflate(R.layout.media_controller, null);
    bindViews(controllerView);
    return controllerView;
  }

  @Override
  public void setControlEnabled(boolean enabled) {
    // The controls always stay enabled.
  }

  @Override
  public void destroy() {
    // hide comes first because it returns early once there is no anchor; then all pending messages
    // are cleared and the handler unlinked, so nothing queued later reaches this instance.
    hide();
    if (anchorView != null) {
      anchorView.removeOnLayoutChangeListener(layoutChangeListener);
    }
    handler.removeCallbacksAndMessages(null);
    ControllerHandler.detachController(handler);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    int keyCode = event.getKeyCode();
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      // Back is consumed only on the down event and only while visible; otherwise the key goes
      // through normal dispatch.
      if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
        hide();
        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }

  private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onStartTrackingTouch(SeekBar bar) {
      // A zero hide delay shows the controls with no auto-hide countdown, so they stay up for the
      // whole drag.
      showWithTimeout(0, 0);
      dragging = true;
      handler.removeMessages(MSG_UPDATE_PROGRESS);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      if (!fromUser) {
        // We're not interested in programmatically generated changes to
        // the progress bar's position.
        return;
      }
      int duration = videoView.getDuration();
      // Progress is in thousandths of the duration: with a 120000 ms video, progress 250 gives
      // 120000 * 250 / 1000 = 30000 ms. The long cast keeps the product from overflowing int.
      long newPosition = (long) duration * progress / 1000L;
      if (seekTimeView != null) {
        if (seekTimeView.getVisibility() != View.VISIBLE) {
          seekTimeView.setVisibility(VISIBLE);
        }
        seekTimeView.setText(timeFormatter.format((int) newPosition));
        // Removing and re-posting makes the label vanish 1500 ms after the last drag movement, not
        // after the first.
        handler.removeMessages(MSG_HIDE_SEEK_TIME);
        handler.sendEmptyMessageDelayed(MSG_HIDE_SEEK_TIME, 1500);
      }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
      dragging = false;
      int duration = videoView.getDuration();
      long newPosition = (long) duration * bar.getProgress() / 1000L;
      // The seek happens once on release, not on each progress change during the drag.
      videoView.seekTo((int) newPosition);
      updateProgress();
      updatePauseButton();
      // Restarts the normal auto-hide countdown that onStartTrackingTouch suspended.
      showWithTimeout(0, DEFAULT_TIMEOUT);
    }
  };

  private void scheduleProgressUpdate() {
    // Runs from MSG_UPDATE_PROGRESS and re-posts itself only while shown, playing and not
    // dragging, so the loop ends after hide or pause and the next show starts it again.
    int pos = updateProgress();
    if (!dragging && showing && videoView.isPlayingMedia()) {
      // Aims the next tick at the next whole second of playback: at position 12345 ms the delay is
      // 1000 - 345 = 655 ms.
      int time = (1000 - pos % 1000);
      handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, time);
    }
  }

  private int updateProgress() {
    // With no video view or during a drag the views are left as they are.
    if (videoView == null || dragging) {
      return 0;
    }
    int position = videoView.getCurrentPosition();
    int duration = videoView.getDuration();
    if (seekBar != null && duration > 0) {
      // use long to avoid overflow
      long pos = 1000L * position / duration;
      seekBar.setProgress((int) pos);
      int percent = videoView.getBufferPercentage();
      // The buffer percentage is scaled to the 0 to 1000 bar, so 40 becomes 400.
      seekBar.setSecondaryProgress(percent * 10);
    }

    if (totalTimeView != null) {
      if (duration > 0) {
        totalTimeView.setText(timeFormatter.format(duration));
      } else {
        totalTimeView.setText("00:00");
      }
    }
    if (currentTimeView != null) {
      currentTimeView.setText(timeFormatter.format(position));
    }

    return position;
  }

  private ImageButton.OnClickListener buttonClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (v == pauseButton) {
        togglePlayPause();
        // Resets the auto-hide countdown after the toggle.
        show(DEFAULT_TIMEOUT);
      } else if (v == prevButton || v == nextButton) {
        // previous and next do nothing
      } else if (v == rewButton) {
        // Jumps 10000 ms; seekBy ignores targets outside the video instead of clamping them.
        seekBy(false, 10000);
      } else if (v == ffwdButton) {
        seekBy(true, 10000);
      }
    }
  };

  private final OnTouchListener touchListener = new OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // This listener sits on the decor view, so it sees only touches no child control handled; a
      // down event there hides the controls, and returning false leaves normal dispatch unchanged.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        if (showing) {
          hide();
        }
      }
      return false;
    }
  };

  private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {

    @Override
    public void onLayoutChange(View anchorView, int left, int top, int right, int bottom, int
        oldLeft, int oldTop, int oldRight, int oldBottom) {
      Logger.info(logTag, "onLayoutChange: ");
      // update layout of floating decorView
      updateFloatingWindowLayout();
      if (showing) {
        windowManager.updateViewLayout(decorView, windowLayoutParams);
      }
    }
  };

  public void togglePlayPause() {
    // Requires setVideoView to have been called; the button icon is refreshed from the new state.
    if (videoView.isPlaying()) {
      videoView.pause();
    } else {
      videoView.start();
    }
    updatePauseButton();
  }

  @Override
  public void setAnchorView(FrameLayout anchorView) {
    // Moves the layout listener from the old anchor to the new one, so only the current anchor
    // repositions the panel.
    if (this.anchorView != null) {
      this.anchorView.removeOnLayoutChangeListener(layoutChangeListener);
    }
    this.anchorView = anchorView;
    if (this.anchorView != null) {
      this.anchorView.addOnLayoutChangeListener(layoutChangeListener);
    }

    LayoutParams frameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // Each call rebuilds the control views and rebinds all listeners, replacing any earlier set.
    removeAllViews();
    View view = createView();
    addView(view, frameParams);
  }

  @Override
  public void setVideoView(DrVideoView videoView) {
    this.videoView = videoView;
    // Before setAnchorView there is no inflated view, so updatePauseButton returns without reading
    // the video view.
    updatePauseButton();
  }

  public void bindViews(View rootView) {
    pauseButton = rootView.findViewById(R.id.pause);
    // Lookups are used without null checks, so the media_controller layout must contain each of
    // these ids.
    pauseButton.requestFocus();

    prevButton = rootView.findViewById(R.id.prev);
    rewButton = rootView.findViewById(R.id.rew);
    ffwdButton = rootView.findViewById(R.id.ffwd);
    nextButton = rootView.findViewById(R.id.next);

    currentTimeView = rootView.findViewById(R.id.time_current);
    totalTimeView = rootView.findViewById(R.id.time);
    seekTimeView = rootView.findViewById(R.id.tv_seek_time);
    // The seek-time label starts hidden and appears only while the user drags the bar.
    seekTimeView.setVisibility(View.GONE);

    seekBar = rootView.findViewById(R.id.media_controller_progress);
    // 1000 steps matches the thousandths scale used by updateProgress and the seek listener.
    seekBar.setMax(1000);

    pauseButton.setOnClickListener(buttonClickListener);
    prevButton.setOnClickListener(buttonClickListener);
    rewButton.setOnClickListener(buttonClickListener);
    ffwdButton.setOnClickListener(buttonClickListener);
    nextButton.setOnClickListener(buttonClickListener);
    seekBar.setOnSeekBarChangeListener(seekBarListener);
  }

  public void hideSeekTime() {
    if (seekTimeView != null && seekTimeView.getVisibility() == View.VISIBLE) {
      seekTimeView.setVisibility(View.GONE);
    }
  }

  private void updatePauseButton() {
    if (controllerView == null || pauseButton == null) {
      return;
    }

    if (videoView.isPlaying()) {
      // The icons are the platform's own drawables, looked up by name at runtime: pause while
      // playing, play otherwise.
      pauseButton.setImageResource(Resources.getSystem().getIdentifier("ic_media_pause", "drawable", "android"));
    } else {
      pauseButton.setImageResource(Resources.getSystem().getIdentifier("ic_media_play", "drawable", "android"));
    }
  }

  public void seekBy(boolean isForward, int seekTime/*毫秒*/) {
    int duration = videoView.getDuration();
    // With no positive duration there is nothing to seek within.
    if (duration <= 0) {
      return;
    }
    int currentTime = videoView.getCurrentPosition();
    if (isForward) {
      currentTime += seekTime;
    } else {
      currentTime -= seekTime;
    }

    // Targets outside the open range are dropped, not clamped: at 5000 ms a 10000 ms rewind gives
    // -5000 and nothing happens; exactly 0 is also rejected.
    if (currentTime > 0 && currentTime < duration) {
      videoView.seekTo(currentTime);
    }
  }

  @Override
  public boolean isShowing() {
    return showing;
  }

  /**
   * Show the controller on screen. It will go away automatically after DEFAULT_TIMEOUT
   * milliseconds of inactivity.
   *
   * @param timeout Not used; the controller always hides after DEFAULT_TIMEOUT.
   */
  @Override
  public void show(int timeout) {
    showWithTimeout(timeout, DEFAULT_TIMEOUT);
  }

  public void showWithTimeout(int timeout, final int defaultToTimeout) {
    // Without an anchor nothing is attached, yet the progress and hide messages below are still
    // posted. On first show the views are refreshed and the window positioned before it is added.
    if (!showing && anchorView != null) {
      updateProgress();
      updatePauseButton();
      if (pauseButton != null) {
        pauseButton.requestFocus();
      }

      // update layout of floating decorView
      updateFloatingWindowLayout();
      windowManager.addView(decorView, windowLayoutParams);
      showing = true;
    }
    handler.removeMessages(MSG_UPDATE_PROGRESS);
    // Starts the progress loop at once; removing first keeps two loops from running side by side.
    handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);

    // Every show call drops the pending hide; a positive defaultToTimeout starts the countdown again.
    handler.removeMessages(MSG_HIDE);
    if (defaultToTimeout > 0) {
      handler.sendEmptyMessageDelayed(MSG_HIDE, defaultToTimeout);
    }
  }

  @Override
  public void hide() {
    if (anchorView == null) {
      return;
    }
    if (showing) {
      // removeView throws IllegalArgumentException if the decor view is not attached; that is
      // logged and showing is still cleared, so the next show adds it again.
      try {
        handler.removeMessages(MSG_HIDE);
        windowManager.removeView(decorView);
      } catch (IllegalArgumentException ex) {
        Log.w("MediaController", "already removed");
      }
      showing = false;
    }
  }

  // ----------------------------------------------------------------------------
  // Helper classes
  // ----------------------------------------------------------------------------
  private static class ControllerHandler extends Handler {
    /**
     * The class is static, so it holds no implicit reference to the outer controller; this field
     * is the only link and detachController nulls it.
     */
    MediaController controller;
    private ControllerHandler() { }

    public static void attachController(ControllerHandler handler, MediaController controller) {
      handler.setController(controller);
    }

    @Override
    public void handleMessage(Message msg) {
      MediaController controller = this.controller;
      // Messages handled after destroy find no controller and are dropped.
      if (controller == null) {
        return;
      }

      switch (msg.what) {
        case MSG_UPDATE_PROGRESS:
          controller.scheduleProgressUpdate();
          break;
        case MSG_HIDE:
          controller.hide();
          break;
        case MSG_HIDE_SEEK_TIME:
          controller.hideSeekTime();
          break;
      }
    }

    public static void detachController(ControllerHandler handler) {
      handler.clearController();
    }

    private void setController(MediaController controller) {
      this.controller = controller;
    }

    private void clearController() {
      this.controller = null;
    }
  }

  private void updateFloatingWindowLayout() {
    int[] location = new int[2];
    // Callers reach this only with a non-null anchor. Measuring the decor view with the anchor
    // size as an upper bound yields the height used to bottom-align the panel.
    anchorView.getLocationOnScreen(location);

    decorView.measure(MeasureSpec.makeMeasureSpec(anchorView.getWidth(), MeasureSpec.AT_MOST),
        MeasureSpec.makeMeasureSpec(anchorView.getHeight(), MeasureSpec.AT_MOST));

    WindowManager.LayoutParams p = windowLayoutParams;
    p.width = anchorView.getWidth();
    // Width equals the anchor width, so the centring term is 0 and x is the anchor's left edge. y
    // aligns the panel's bottom with the anchor's: anchor top 200, height 600, panel height 150
    // gives 650.
    p.x = location[0] + (anchorView.getWidth() - p.width) / 2;
    p.y = location[1] + anchorView.getHeight() - (decorView.getMeasuredHeight());

    Logger.info(logTag, "updateFloatingWindowLayout:  anchorPos=>{" + location[0] + ", " + location[1] + "}");
    Logger.info(logTag, "updateFloatingWindowLayout: p.x=>" + p.x + ", p.y=>" + p.y);
  }
}
