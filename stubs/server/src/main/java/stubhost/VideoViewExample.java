/*
 * Each test starts an AppHost, builds a bare Activity that holds a DrVideoView whose player type
 * is set through RenderOptions, and stops the host in a finally block whatever fails. Listeners
 * add event names to a shared reports list: waitFor polls that list, and the last assertion checks
 * its exact order and count. The calls run in a fixed order: setVideoPath, then giveSurface, which
 * calls surfaceCreated on each callback of the render view's Robolectric fake holder, then start.
 * In play, time moves through host.passTime, while clicks on the controller and two touch events
 * on its seek bar pause, resume, fast-forward and jump to nine tenths of the chapter.
 */
package stubhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.render.options.RenderOptions;

import com.brivetor.dr.library_videoview.R;
import com.brivetor.dr.library_videoview.control.MediaController;
import com.brivetor.dr.library_videoview.video.DrVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import stubserver.Catalogue;

/**
 * The video view library's example: a plain Activity holds a DrVideoView with its MediaController
 * and plays a chapter's media from the server stand-in; the controller's buttons and seek bar
 * pause, play and seek. Prints what the view reports and saves a PNG under target/screens, once
 * for each engine RenderOptions picks that runs here (player type 1: Android's MediaPlayer, 2:
 * ijkplayer). Run: mvn -B test -Dtest=VideoViewExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h240dp-mdpi")
public class VideoViewExample {

    @Test
    public void androidMediaPlayer() {
        play(1, "android");
    }

    @Test
    public void ijkPlayer() {
        play(2, "ijk");
    }

    /**
     * ExoPlayer (player type 3) is not played: it reports "prepared" only on a rendered frame, which
     * Robolectric does not draw. A source it cannot load still reaches the view as an error.
     */
    @Test
    public void exoPlayerReportsAMissingSource() {
        AppHost host = AppHost.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RenderOptions options = new RenderOptions();
            options.setPlayerType(3);
            DrVideoView view = new DrVideoView(activity, options, false);
            activity.setContentView(view);
            List<String> reports = new ArrayList<>();
            view.setOnErrorListener((mp, what, extra) -> report(reports, "exo", "error", what + ", " + extra));
            view.setVideoPath(host.server.mediaUrl("missing.mp4"));
            giveSurface(view);
            view.start();
            assertTrue(host.waitFor(() -> reports.contains("error"), 10_000));
        } finally {
            host.stop();
        }
    }

    private void play(int engine, String name) {
        AppHost host = AppHost.start();
        try {
            Catalogue.Chapter chapter = host.server.catalogue.courses.get(0).chapters.get(0);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RenderOptions options = new RenderOptions();
            options.setPlayerType(engine);
            DrVideoView view = new DrVideoView(activity, options, false);
            activity.setContentView(view);
            MediaController controller = new MediaController(activity);
            view.setMediaController(controller);

            List<String> reports = new ArrayList<>();
            view.setOnPreparedListener(mp -> report(reports, name, "prepared", "duration " + mp.getDuration()));
            view.setOnSeekCompleteListener(mp -> report(reports, name, "seek complete", "at " + mp.getCurrentPosition()));
            view.setOnCompletionListener(mp -> report(reports, name, "completion", "at " + mp.getCurrentPosition()));
            view.setOnErrorListener((mp, what, extra) -> report(reports, name, "error", what + ", " + extra));
            view.setOnInfoListener((mp, what, extra) -> report(reports, name, "info", what + ", " + extra));

            view.setVideoPath(host.server.mediaUrl(chapter.media));
            giveSurface(view);
            view.start();
            assertTrue(host.waitFor(() -> reports.contains("prepared"), 10_000));
            assertEquals(chapter.seconds() * 1000, view.getDuration());
            host.passTime(Duration.ofSeconds(5));
            assertTrue(view.isPlayingMedia());
            System.out.println(name + ": playing at " + view.getCurrentPosition() + " ms");

            controller.show(0);
            host.click(controller.findViewById(R.id.pause));
            assertFalse(view.isPlayingMedia());
            int paused = view.getCurrentPosition();
            System.out.println(name + ": paused at " + paused + " ms");
            host.passTime(Duration.ofSeconds(3));
            assertEquals(paused, view.getCurrentPosition());
            host.click(controller.findViewById(R.id.pause));
            assertTrue(view.isPlayingMedia());
            int before = view.getCurrentPosition();
            host.click(controller.findViewById(R.id.ffwd));
            assertTrue(view.getCurrentPosition() >= before + 10_000);

            // The user drags the seek bar's thumb to 90 %.
            SeekBar bar = controller.findViewById(R.id.media_controller_progress);
            float x = bar.getPaddingLeft() + 0.9f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
            touch(bar, MotionEvent.ACTION_DOWN, x);
            touch(bar, MotionEvent.ACTION_UP, x);
            assertTrue(host.waitFor(() -> Collections.frequency(reports, "seek complete") == 2, 5_000));
            assertEquals(chapter.seconds() * 900, view.getCurrentPosition(), 500);
            host.passTime(Duration.ofSeconds(2));
            screenshot(host, activity, controller, "video-view-" + name);

            host.passTime(Duration.ofSeconds(chapter.seconds() / 10));
            assertEquals(List.of("prepared", "seek complete", "seek complete", "completion"), reports);
        } finally {
            host.stop();
        }
    }

    /** The system gives the render view its surface; the view then opens the path. */
    private static void giveSurface(DrVideoView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view.mRenderView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    private static boolean report(List<String> reports, String engine, String what, String detail) {
        System.out.println(engine + ": " + what + ", " + detail);
        return reports.add(what);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    /** The controller floats in a panel window of its own: it is drawn over the activity's window. */
    private static void screenshot(AppHost host, Activity activity, MediaController controller, String name) {
        View panel = controller.getRootView();
        Picture picture = new Picture();
        panel.draw(picture.beginRecording(panel.getWidth(), panel.getHeight()));
        picture.endRecording();
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) panel.getLayoutParams();
        PictureDrawable drawn = new PictureDrawable(picture);
        drawn.setBounds(at.x, at.y, at.x + panel.getWidth(), at.y + panel.getHeight());
        activity.getWindow().getDecorView().getOverlay().add(drawn);
        System.out.println("Saved " + host.screenshot(activity, name));
    }
}
