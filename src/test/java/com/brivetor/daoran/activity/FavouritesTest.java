/*
 * Checks that the favourites screen reflects an un-collect made in the player. Member m100 has two
 * collected courses, and the list must show their catalogue names in the stored order. Opening the
 * first row plays it, and its collect button removes "301" on the server. Pressing back must
 * return to the same CollectActivity instance, now listing only the second course.
 */
package com.brivetor.daoran.activity;

import static com.brivetor.daoran.activity.MemberJourney.memberCentre;
import static com.brivetor.daoran.activity.MemberJourney.row;
import static com.brivetor.daoran.activity.MemberJourney.texts;
import static com.brivetor.daoran.activity.MemberJourney.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.tgelec.zsxq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Favourites list the collected courses (cms userCollectionList); one un-collected in the player is gone on return. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void uncollectedCourseLeavesFavourites() {
        AppHost host = AppHost.start();
        try {
            host.server.state.favourites.put("m100", new ArrayList<>(Arrays.asList("301", "102")));
            host.click(memberCentre(host, "m100").findViewById(R.id.view_collect));
            CollectActivity favourites = host.top(CollectActivity.class);
            // Each row's text is expected followed by a newline, so the whole list reads as name
            // of 301, newline, name of 102, newline.
            String first = host.server.catalogue.course("301").name + "\n", second = host.server.catalogue.course("102").name + "\n";
            assertEquals(first + second, texts(favourites.mRecyclerView));

            host.click(row(favourites.mRecyclerView, 0));
            AudioPlayActivity player = host.top(AudioPlayActivity.class);
            assertNotNull(player);
            host.click(player.findViewById(R.id.image_view_collect));
            assertEquals("取消收藏成功\n", toast());
            // Only "102" is left, so the removal reached the server state and not only the button.
            assertEquals(Collections.singletonList("102"), host.server.state.favourites.get("m100"));

            host.pressBack();
            // assertSame rather than a class check: the favourites screen must come back as the
            // same instance, so the shorter list below comes from its own refresh on return.
            assertSame(favourites, host.top());
            assertEquals(second, texts(favourites.mRecyclerView));
        } finally {
            host.stop();
        }
    }
}
