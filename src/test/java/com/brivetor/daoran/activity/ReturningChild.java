package com.brivetor.daoran.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.service.PlayService;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.HashSet;
import java.util.Set;

import stubhost.AppHost;
import stubserver.Catalogue;

/**
 * A child coming back to the app: consent given, grade chosen (home page "home1"), signed in with
 * the watch account and to the cms before, medals seen; no member. The start-up itself is another
 * job's test.
 */
public final class ReturningChild {
    public static final String MEMBER = "o-watch-child";
    static final String TOKEN = "cms-token-child";

    private ReturningChild() {
    }

    /** Starts the app on the stand-in server and runs it to home. */
    public static AppHost startAtHome() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putBoolean("isFirst", false);
        mmkv.putBoolean("isShowGradeFragment", false);
        mmkv.putString(ConfigManager.getInstant().getProjectBean().getHomePageIdKey(), "home1");
        mmkv.putString("token", TOKEN);
        UserBean user = ConfigManager.getInstant().getUserBean();
        user.setMemberId(MEMBER);
        user.setUserId(MEMBER);
        AppHost host = AppHost.start();
        host.server.state.tokens.put(TOKEN, MEMBER);
        Set<String> seen = new HashSet<>();
        for (Catalogue.Medal medal : host.server.catalogue.medals) {
            seen.add(medal.id);
        }
        host.server.state.medalsClosed.put(MEMBER, seen);
        host.launch();
        return host;
    }

    /** Taps the element home shows first: the tag "语文" (courses 101, 102, 402). */
    public static TagResListActivity openFirstTag(AppHost host) {
        ViewPager2 carousel = host.top(MainActivity.class).findViewById(R.id.viewpager);
        host.click(((RecyclerView) carousel.getChildAt(0)).getChildAt(0));
        return host.top(TagResListActivity.class);
    }

    /** The row at index of the top screen's list. */
    public static View row(AppHost host, int index) {
        RecyclerView list = host.top().findViewById(R.id.recycler_view);
        return list.getChildAt(index);
    }

    /** From home, the first tag's course at index: its player. */
    public static AudioPlayActivity openCourse(AppHost host, int index) {
        openFirstTag(host);
        host.click(row(host, index));
        return host.top(AudioPlayActivity.class);
    }

    /** Presses Back until the course list is on top again. */
    public static void backToCourseList(AppHost host) {
        for (int i = 0; i < 4 && host.top(TagResListActivity.class) == null; i++) {
            host.pressBack();
        }
        assertNotNull(host.top(TagResListActivity.class));
    }

    /** Runs the app until the player plays (a new source is prepared a moment after it is set). */
    public static boolean playing(AppHost host) {
        return host.waitFor(() -> PlayService.getInstance().getAudioPlay().isPlaying(), 10_000);
    }

    /** The chapter title the player shows. */
    public static String title(AudioPlayActivity player) {
        return ((TextView) player.findViewById(R.id.fragment).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The title MusicPlayService's notification shows. */
    public static String notificationTitle(AppHost host) {
        Notification notification = shadowOf(host.app.getSystemService(NotificationManager.class))
                .getNotification(media.music.notification.remote.custom.MusicNotification.NOTIFICATION_ID);
        assertNotNull(notification);
        View shown = notification.contentView.apply(host.app, null);
        return ((TextView) shown.findViewById(R.id.tv_song_name)).getText().toString();
    }
}
