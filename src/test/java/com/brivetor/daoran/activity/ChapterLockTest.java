/*
 * Checks that chapters are unlocked in two cases. First, on a free course, the later rows carry no
 * lock, and tapping the third row plays 整体认读 at position 2. Then the fake server grants the user a
 * membership, the test goes back and opens the paid course, and its rows must be unlocked too. The
 * member's chosen chapter must survive the player's refresh, and next must wrap from the last
 * chapter to the first.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brivetor.daoran.service.PlayService;
import com.tgelec.zsxq.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The chapter lock: no lock on a free course (chargingType 2), none for a member. */
@RunWith(RobolectricTestRunner.class)
public class ChapterLockTest {

    @Test
    public void freeCourseAndMembershipUnlockEveryChapter() {
        AppHost host = ReturningChild.startAtHome();
        try {
            AudioPlayActivity player = ReturningChild.openCourse(host, 0); // 拼音儿歌, free
            host.click(player.findViewById(R.id.image_view_list));
            assertFalse(ChapterListTest.locked(ReturningChild.row(host, 1)));
            assertFalse(ChapterListTest.locked(ReturningChild.row(host, 2)));
            host.click(ReturningChild.row(host, 2));
            assertEquals("整体认读", ReturningChild.title(host.top(AudioPlayActivity.class)));
            // Position 2 is the third chapter, the row just tapped.
            assertEquals(2, PlayService.getInstance().getPlayListManager().getCurrentPos());

            // The membership is stored on the fake server for MEMBER with the current time plus 30
            // days (2,592,000,000 ms), so it is still running during the test.
            host.server.state.memberships.put(ReturningChild.MEMBER, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
            ReturningChild.backToCourseList(host);
            // In the course list, row 1 is the paid course.
            host.click(ReturningChild.row(host, 1)); // 古诗小课堂, paid
            host.click(host.top().findViewById(R.id.image_view_list));
            assertFalse(ChapterListTest.locked(ReturningChild.row(host, 1)));
            assertFalse(ChapterListTest.locked(ReturningChild.row(host, 2)));
            // the member's player keeps the chapter chosen through its refresh: next wraps to the first
            host.click(ReturningChild.row(host, 2));
            player = host.top(AudioPlayActivity.class);
            assertEquals("春晓", ReturningChild.title(player));
            // 春晓 is the last of three chapters (position 2), so next wraps to position 0, 咏鹅.
            host.click(player.findViewById(R.id.btn_next));
            assertEquals("咏鹅", ReturningChild.title(player));
        } finally {
            host.stop();
        }
    }
}
