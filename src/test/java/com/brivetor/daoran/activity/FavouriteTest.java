/*
 * Drives the course player's collect button through a full toggle cycle against the host's server
 * state. The member starts with course "101" already collected, so the button first shows the
 * collected drawable. Each click must change both the server's favourites list for
 * ReturningChild.MEMBER and the button's drawable, which is identified by the resource id
 * Robolectric records for it.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.tgelec.zsxq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The player shows whether the course is a favourite; each tap of collect toggles it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    @Test
    public void collectTogglesTheCourseOnTheServer() {
        AppHost host = ReturningChild.startAtHome();
        try {
            // Wrapped in an ArrayList so the list can grow and shrink, since Arrays.asList alone
            // is fixed-size.
            host.server.state.favourites.put(ReturningChild.MEMBER, new ArrayList<>(Arrays.asList("101")));
            AudioPlayActivity player = ReturningChild.openCourse(host, 0);
            ImageView collect = player.findViewById(R.id.image_view_collect);
            assertEquals(R.drawable.image_collect_ok, shadowOf(collect.getDrawable()).getCreatedFromResId());

            host.click(collect);
            // After one click the member's entry is an empty list, not missing, or the comparison
            // with emptyList would fail.
            assertEquals(Collections.emptyList(), host.server.state.favourites.get(ReturningChild.MEMBER));
            assertEquals(R.drawable.image_collect_false, shadowOf(collect.getDrawable()).getCreatedFromResId());

            host.click(collect);
            assertEquals(Arrays.asList("101"), host.server.state.favourites.get(ReturningChild.MEMBER));
            assertEquals(R.drawable.image_collect_ok, shadowOf(collect.getDrawable()).getCreatedFromResId());
        } finally {
            // In finally so the host is stopped even when an assertion fails.
            host.stop();
        }
    }
}
