package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivetor.daoran.manager.ConfigManager;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;
import stubserver.Catalogue;

/** The grade page signs in as a visitor, shows the grades, and the choice picks the home page. */
@RunWith(RobolectricTestRunner.class)
public class GradeChoiceTest {

    /** the medals were seen on an earlier start */
    static void closeAllMedals(AppHost host) {
        Set<String> closed = new HashSet<>();
        for (Catalogue.Medal m : host.server.catalogue.medals) {
            closed.add(m.id);
        }
        host.server.state.medalsClosed.put(ConfigManager.getInstant().getUserBean().getSTBUserId(), closed);
    }

    @Test
    public void choosingAGradeOpensHomeWithItsPage() {
        AppHost host = AppHost.start();
        host.authCentre.account = null; // no account on the watch: the start goes on as a guest
        try {
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            closeAllMedals(host);
            host.launch();

            GradeActivity grade = host.top(GradeActivity.class);
            String visitor = host.server.state.visitorIds.iterator().next();
            String token = MMKV.defaultMMKV().getString("token", "");
            assertEquals(visitor, host.server.state.tokens.get(token));
            ViewPager2 pager = grade.findViewById(R.id.viewpager);
            assertEquals(2, pager.getAdapter().getItemCount());

            pager.setCurrentItem(1, false);
            host.settle();
            RecyclerView.ViewHolder second = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
            assertEquals("二年级", ((TextView) second.itemView.findViewById(R.id.text_view_das)).getText().toString());
            host.click(second.itemView);

            assertEquals("home2", MMKV.defaultMMKV().getString(ConfigManager.getInstant().getProjectBean().getHomePageIdKey(), ""));
            MainActivity main = host.top(MainActivity.class);
            assertEquals("12", main.mHomeAdapter.getDatas().get(0).getElementValue()); // home2's first tag
            assertFalse(MMKV.defaultMMKV().getBoolean("isShowGradeFragment", true));

            // again from the member centre (home's fourth element): back home shows 一年级's page
            main.mViewpager.setCurrentItem(3, false);
            host.settle();
            host.click(MemberJourney.row(main.mViewpager, 3).findViewById(R.id.image_view_up));
            // the grade page fails to load: the grade screen closes, the member centre is back
            host.server.state.failing.add("GET /cms/app/home/page");
            host.click(host.top(MemberCenterActivity.class).findViewById(R.id.view_grade));
            assertNotNull(host.top(MemberCenterActivity.class));
            host.server.state.failing.clear();
            // a build for a channel without a product id: the grade screen closes the same way
            ConfigManager.getInstant().getProjectBean().channel = "OTHER";
            host.click(host.top(MemberCenterActivity.class).findViewById(R.id.view_grade));
            assertNotNull(host.top(MemberCenterActivity.class));
            ConfigManager.getInstant().getProjectBean().channel = "XTC";
            host.click(host.top(MemberCenterActivity.class).findViewById(R.id.view_grade));
            host.click(MemberJourney.row(host.top(GradeActivity.class).findViewById(R.id.viewpager), 0));
            host.pressBack();
            assertEquals("11", host.top(MainActivity.class).mHomeAdapter.getDatas().get(0).getElementValue());
        } finally {
            host.stop();
        }
    }
}
