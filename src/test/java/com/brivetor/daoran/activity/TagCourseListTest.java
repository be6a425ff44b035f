/*
 * Opens the first home tag through ReturningChild and checks the course list screen that opens.
 * The first test sets the user's auth flag to 1 beforehand. It then expects the header title,
 * exactly three rows with the listed names, a cover drawable on each row, and auth back at 0. The
 * second test marks the curriculum list request as failing on the server state and expects the
 * loading helper's soft reference to be cleared. Each test stops the host in a finally block, so a
 * failed assertion still releases it.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.daoran.manager.ConfigManager;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** A home tag element opens that tag's courses; membership is refreshed on resume. */
@RunWith(RobolectricTestRunner.class)
public class TagCourseListTest {

    @Test
    public void homeTagShowsItsCoursesAndRefreshesMembership() {
        AppHost host = ReturningChild.startAtHome();
        try {
            // a stale "bought" flag from earlier must give way to the server's answer
            ConfigManager.getInstant().getUserBean().setAuth(1);
            // The flag is set before the screen opens, so the later check for 0 can only pass if
            // the value was overwritten after the screen opened.
            TagResListActivity list = ReturningChild.openFirstTag(host);

            assertNotNull(list);
            assertEquals("语文", list.mHeaderView.tvTitle.getText().toString());
            String[] names = {"拼音儿歌", "古诗小课堂", "成语故事"};
            assertEquals(names.length, list.mGeneralAdapter.getItemCount());
            for (int i = 0; i < names.length; i++) {
                TextView name = ReturningChild.row(host, i).findViewById(R.id.text_view_name);
                assertEquals(names[i], name.getText().toString());
                ImageView cover = ReturningChild.row(host, i).findViewById(R.id.image_view);
                // Covers arrive asynchronously, so this polls for up to 10 000 ms instead of
                // reading the drawable once.
                assertTrue("cover " + i, host.waitFor(() -> cover.getDrawable() != null, 10_000));
            }
            assertEquals(0, ConfigManager.getInstant().getUserBean().getAuth());
        } finally {
            host.stop();
        }
    }

    @Test
    public void failedCourseListClosesItsLoadingOverlay() {
        AppHost host = ReturningChild.startAtHome();
        try {
            host.server.state.failing.add("GET /cms/app/curriculum/list");
            TagResListActivity list = ReturningChild.openFirstTag(host);
            assertNotNull(list);
            assertNull(list.mShowLoadingHelper.softReference);
        } finally {
            host.stop();
        }
    }
}
