/*
 * Drives the member info screen for member id m100 on a stub host and server. It checks the header
 * row's id, membership and medal-count line, one row per catalogue medal, the large-medal overlay
 * and the order button. Each test starts its own AppHost and stops it in a finally block, so a
 * failed assertion still tears the host down. The second test stores a membership end time in the
 * server state before navigating there, so the header shows a date instead.
 */
package com.brivetor.daoran.activity;

import static com.brivetor.daoran.activity.MemberJourney.memberCentre;
import static com.brivetor.daoran.activity.MemberJourney.row;
import static com.brivetor.daoran.activity.MemberJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tgelec.zsxq.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;
import stubserver.Catalogue;

/** My info: the user's id, membership and medal wall (msg medal/user/list), a medal large, the order image. */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoTest {

    @Test
    public void infoShowsIdMedalWallAndOrder() {
        AppHost host = AppHost.start();
        try {
            host.click(memberCentre(host, "m100").findViewById(R.id.view_info));
            MemberInfoActivity info = host.top(MemberInfoActivity.class);
            List<Catalogue.Medal> medals = host.server.catalogue.medals;
            // The header shows closed medals over catalogue medals, so 3 closed out of 5 must read
            // "勋章:3/5".
            int closed = host.server.state.medalsClosed.get("m100").size(); // the start's medals, tapped away
            assertTrue(texts(row(info.mRecyclerView, 0)).startsWith("id:m100\n有效期:不是会员\n勋章:" + closed + "/" + medals.size() + "\n"));
            for (int i = 0; i < medals.size(); i++) {
                // Row 0 is the header, so medal i sits at adapter position i + 1. texts ends each
                // visible TextView with a newline, hence the trailing "\n".
                assertEquals(medals.get(i).name + "\n", texts(row(info.mRecyclerView, i + 1)));
            }
            // Position 2 holds the second medal (index 1), which is why the overlay's text is
            // compared with medals.get(1).mark.
            host.click(row(info.mRecyclerView, 2));
            assertEquals(View.VISIBLE, info.ll_.getVisibility());
            assertEquals(medals.get(1).mark, ((TextView) info.findViewById(R.id.ll_text_view)).getText().toString());
            // The large image loads asynchronously, so the app is run until a drawable is set or
            // 10 seconds pass.
            assertTrue(host.waitFor(() -> info.mImageView.getDrawable() != null, 10_000)); // the medal's image, large
            host.click(info.mImageView);
            assertEquals(View.GONE, info.ll_.getVisibility());

            host.click(row(info.mRecyclerView, 0).findViewById(R.id.image_order));
            OrderTipsActivity tips = host.top(OrderTipsActivity.class);
            assertNotNull(tips);
            // The order tips screen is opened with "vip" as its value extra.
            assertEquals("vip", tips.getIntent().getStringExtra("value"));
        } finally {
            host.stop();
        }
    }

    /** A member per the cms power sees the end date of the membership instead of "not a member". */
    @Test
    public void memberSeesMembershipEndDate() {
        AppHost host = AppHost.start();
        try {
            // 40 days in milliseconds is 3,456,000,000, more than an int holds, so the long
            // literal 40L keeps the product from overflowing.
            long end = System.currentTimeMillis() + 40L * 24 * 3600 * 1000;
            host.server.state.memberships.put("m100", end);
            host.click(memberCentre(host, "m100").findViewById(R.id.view_info));
            MemberInfoActivity info = host.top(MemberInfoActivity.class);
            // The expected date is built from the same end time with the pattern yyyy-MM-dd.
            assertTrue(texts(row(info.mRecyclerView, 0)).startsWith(
                    "id:m100\n有效期:" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)) + "\n"));
        } finally {
            host.stop();
        }
    }
}
