/*
 * Seeds two play records for m100, course 201 then 102, and checks the member centre's history
 * screen. A first visit makes the history request fail and checks that the loading overlay's
 * reference is cleared. After the failure is lifted, a second visit checks that the rows follow
 * the server's order and that tapping a row opens the player with that course id.
 */
package com.brivetor.daoran.activity;

import static com.brivetor.daoran.activity.MemberJourney.memberCentre;
import static com.brivetor.daoran.activity.MemberJourney.row;
import static com.brivetor.daoran.activity.MemberJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tgelec.zsxq.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The member centre's history lists the courses the user opened (cms curriculumRecords); a tap plays one. */
@RunWith(RobolectricTestRunner.class)
public class PlayHistoryTest {

    @Test
    public void historyListsOpenedCoursesAndPlaysOne() {
        AppHost host = AppHost.start();
        try {
            // The records are seeded before any screen asks for them, and their order fixes which
            // course each row must show.
            host.server.state.playRecords.put("m100", new ArrayList<>(Arrays.asList("201", "102")));
            MemberCenterActivity centre = memberCentre(host, "m100");
            // a failed history request still closes the loading overlay
            host.server.state.failing.add("GET /cms/app/curriculum/curriculumRecords");
            host.click(centre.findViewById(R.id.view_history));
            // A null softReference is taken to mean the loading overlay was closed.
            assertNull(host.top(HistoryActivity.class).mShowLoadingHelper.softReference);
            host.pressBack();
            // Clearing the failure lets the second visit load the list.
            host.server.state.failing.clear();

            host.click(centre.findViewById(R.id.view_history));
            HistoryActivity history = host.top(HistoryActivity.class);
            // One row for each of the two seeded records.
            assertEquals(2, history.mRecyclerView.getAdapter().getItemCount());
            assertEquals(host.server.catalogue.course("201").name + "\n", texts(row(history.mRecyclerView, 0)));
            assertEquals(host.server.catalogue.course("102").name + "\n", texts(row(history.mRecyclerView, 1)));

            // Row 1 is course 102, and the player must receive that id as its value extra.
            host.click(row(history.mRecyclerView, 1));
            AudioPlayActivity player = host.top(AudioPlayActivity.class);
            assertNotNull(player);
            assertEquals("102", player.getIntent().getStringExtra("value"));
        } finally {
            host.stop();
        }
    }
}
