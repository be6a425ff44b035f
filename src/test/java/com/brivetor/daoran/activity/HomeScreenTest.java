/*
 * Walks a whole cold start to home: consent submit, splash medal clicks until the splash leaves,
 * then the first grade. Home's adapter must hold four elements, the first of type "tag", whose
 * card has no text. Clicking that card must open TagResListActivity with the tag's value in the
 * "value" extra, and its course list must fill to three rows. Pager items are reached through
 * firstItem, because a ViewPager2's only child is its internal RecyclerView.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivetor.daoran.adapter.HomeAdapter;
import com.dr.iptv.msg.vo.ElementVo;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** After the grade choice the start reaches home, which shows the chosen page and opens a tag's courses. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startReachesHomeWhoseTagElementOpensItsCourses() {
        AppHost host = AppHost.start();
        try {
            host.launch();
            host.click(host.top().findViewById(R.id.privacy_submit));
            // The number of medals is not fixed here: each click closes one, and the loop ends
            // once the start moves past the splash.
            while (host.top() instanceof SplashActivity) {
                host.click(host.top().findViewById(R.id.image_view_medal));
            }
            GradeActivity grade = host.top(GradeActivity.class);
            assertNotNull("grade page after the medals: " + host.passed, grade);
            // Grade rows appear only after loading, so it waits up to ten seconds for the first
            // one before clicking it.
            host.waitFor(() -> firstItem(grade.findViewById(R.id.viewpager)) != null, 10_000);
            host.click(firstItem(grade.findViewById(R.id.viewpager)));

            MainActivity main = host.top(MainActivity.class);
            assertNotNull("home after the grade choice: " + host.passed, main);
            HomeAdapter adapter = main.mHomeAdapter;
            assertEquals(4, adapter.getDatas().size());
            ElementVo first = adapter.getDatas().get(0);
            assertEquals("tag", first.getElementType());
            assertEquals("a card is its picture, no label", "", MemberJourney.texts(firstItem(main.findViewById(R.id.viewpager))));

            host.click(firstItem(main.findViewById(R.id.viewpager)));
            TagResListActivity list = host.top(TagResListActivity.class);
            assertNotNull(list);
            assertEquals(first.getElementValue(), list.getIntent().getStringExtra("value"));
            RecyclerView courses = list.findViewById(R.id.recycler_view);
            // The wait's result is not asserted; the assertEquals after it reports the actual
            // count if the time runs out.
            host.waitFor(() -> courses.getAdapter().getItemCount() == 3, 10_000);
            assertEquals(3, courses.getAdapter().getItemCount());
        } finally {
            host.stop();
        }
    }

    /**
     * Returns null while the pager's RecyclerView has no children laid out, which lets it serve as
     * a wait condition.
     */
    private static View firstItem(ViewPager2 pager) {
        RecyclerView recycler = (RecyclerView) pager.getChildAt(0);
        return recycler.getChildCount() == 0 ? null : recycler.getChildAt(0);
    }
}
