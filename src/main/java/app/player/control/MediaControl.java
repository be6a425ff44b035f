/*
 * Contract for a show/hide playback control overlay tied to a DrVideoView and anchored in a
 * FrameLayout.
 */
package app.player.control;

import android.widget.FrameLayout;

import com.brivetor.dr.library_videoview.video.DrVideoView;

public interface MediaControl {
    void hide();
    void show(int timeOut);
    boolean isShowing();
    void destroy();
    void setVideoView(DrVideoView videoView);
    void setAnchorView(FrameLayout frameLayout);
    void setControlEnabled(boolean enable);
}
