/*
 * Two player list tests for a returning user. In the first, a non-member opens a paid course: the
 * list must show its three chapters, mark the playing one and lock the rest. Tapping a locked row
 * must open the order tips page, record 2 under placeOrderEntry and leave the play position at 0,
 * and tapping the first row must play it again. In the second, the fake server's chapters of
 * course 101 are cleared before the list opens, and the list must end with no rows and its loading
 * overlay gone.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivetor.daoran.service.PlayService;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The player's list shows the course's chapters; a non-member's paid chapters are locked. */
@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    @Test
    public void lockedChapterOfPaidCourseLeadsToOrderTips() {
        AppHost host = ReturningChild.startAtHome();
        try {
            AudioPlayActivity player = ReturningChild.openCourse(host, 1); // 古诗小课堂, paid
            // The chapter list is reached from the player's list button.
            host.click(player.findViewById(R.id.image_view_list));
            MenuListActivity list = host.top(MenuListActivity.class);
            assertNotNull(list);
            // The expected names in row order; name() reads each row's text_view_name.
            String[] names = {"咏鹅", "静夜思", "春晓"};
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], name(host, i).getText().toString());
            }
            // the first chapter is playing, the others are locked
            assertEquals(ContextCompat.getColor(list, R.color.yellow_fac54a), name(host, 0).getCurrentTextColor());
            assertFalse(locked(ReturningChild.row(host, 0)));
            assertTrue(locked(ReturningChild.row(host, 1)));
            assertTrue(locked(ReturningChild.row(host, 2)));

            // Tapping the locked third row opens the order tips page instead of switching
            // chapters, so the play position stays 0.
            host.click(ReturningChild.row(host, 2));
            assertNotNull(host.top(OrderTipsActivity.class));
            assertEquals(2, MMKV.defaultMMKV().getInt("placeOrderEntry", 0));
            assertEquals(0, PlayService.getInstance().getPlayListManager().getCurrentPos());

            // Back returns to the list, where tapping the unlocked first row plays 咏鹅 again.
            host.pressBack();
            host.click(ReturningChild.row(host, 0));
            assertEquals("咏鹅", ReturningChild.title(host.top(AudioPlayActivity.class)));
            assertTrue(PlayService.getInstance().getAudioPlay().isPlaying());
        } finally {
            host.stop();
        }
    }

    @Test
    public void emptyChapterListClosesItsLoadingOverlay() {
        AppHost host = ReturningChild.startAtHome();
        try {
            AudioPlayActivity player = ReturningChild.openCourse(host, 0); // 拼音儿歌
            // The chapters are cleared while holding the monitor of host.server.state, so the
            // change does not interleave with code that locks the same object.
            synchronized (host.server.state) {
                host.server.catalogue.course("101").chapters.clear(); // the server now lists no chapters
            }
            host.click(player.findViewById(R.id.image_view_list));
            MenuListActivity list = host.top(MenuListActivity.class);
            assertNotNull(list);
            // A null softReference on mShowLoadingHelper is what this test takes as the loading
            // overlay being closed.
            assertNull(list.mShowLoadingHelper.softReference);
            // With no chapters from the server, the adapter holds no rows.
            assertEquals(0, list.mYDClassifyGeneralAdapter.getItemCount());
        } finally {
            host.stop();
        }
    }

    /**
     * The name view of the given row of the list on top.
     */
    static TextView name(AppHost host, int row) {
        return ReturningChild.row(host, row).findViewById(R.id.text_view_name);
    }

    /** The row shows the lock picture. */
    static boolean locked(View row) {
        // All three must hold: the lock view is visible, it has a drawable, and Robolectric
        // reports that drawable as created from img_lock. A visible view with another picture does
        // not count as locked.
        ImageView lock = row.findViewById(R.id.image_view_lock);
        return lock.getVisibility() == View.VISIBLE && lock.getDrawable() != null
                && shadowOf(lock.getDrawable()).getCreatedFromResId() == R.drawable.img_lock;
    }
}
