/*
 * Follows two routes from home to the web pay screen while signed in as PurchaseSteps.MEMBER. It
 * reads the QR code in the pay screen by decoding the ImageView's bitmap with PurchaseSteps.qr.
 * The expected text is PAY_PAGE plus underscore-joined fields: member id, a number, an id and the
 * cms user id. A locked chapter of course 102 gives 2 and 102, and the membership header gives 1
 * and 0000. The host is started before and stopped after each test, so each test begins with fresh
 * server state.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.daoran.entity.CurriculumListEntity;
import com.tgelec.zsxq.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Order tips -> web pay: a parent scans the pay page's QR code; nothing here is paid. */
@RunWith(RobolectricTestRunner.class)
public class OrderTipsWebPayTest {

    /**
     * Each expected QR text is this prefix with the order fields appended as the param value.
     */
    static final String PAY_PAGE = "https://app.example/appAct/#/xtcPay.html?param=";

    private AppHost host;

    @Before
    public void start() {
        host = AppHost.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void lockedChapterOpensThePayQrOfThatCourse() {
        MainActivity main = PurchaseSteps.home(host);
        RecyclerView pager = (RecyclerView) main.mViewpager.getChildAt(0);
        // ViewPager2's first child is its RecyclerView, so the carousel item on screen is found by
        // its adapter position.
        host.click(pager.findViewHolderForAdapterPosition(main.mViewpager.getCurrentItem()).itemView);
        // the tag's grid -> the paid course -> its player -> the chapter list
        TagResListActivity tag = host.top(TagResListActivity.class);
        List<CurriculumListEntity.DataBean.ListBean> courses = tag.mGeneralAdapter.getDatas();
        int paid = 0;
        // If course "102" is not in the grid, get runs past the end and throws, failing the test.
        while (!"102".equals(courses.get(paid).getId())) {
            paid++;
        }
        host.click(((RecyclerView) tag.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(paid).itemView);
        host.click(host.top(AudioPlayActivity.class).findViewById(R.id.image_view_list));
        RecyclerView chapters = host.top(MenuListActivity.class).findViewById(R.id.recycler_view);
        // Position 1 is the second chapter, which this flow expects to be locked for a non-member.
        host.click(chapters.findViewHolderForAdapterPosition(1).itemView);

        OrderTipsActivity tips = host.top(OrderTipsActivity.class);
        // The message lists the screens passed through, which helps when the tips screen never
        // appears.
        assertNotNull("a locked chapter opens the order tips, passed " + host.passed, tips);
        host.click(tips.findViewById(R.id.tv_btns_know));

        WebPayActivity pay = host.top(WebPayActivity.class);
        assertNotNull(pay);
        // With MEMBER "m1" and USER "u1", the param value must be "m1_2_102_u1".
        assertEquals(PAY_PAGE + PurchaseSteps.MEMBER + "_2_102_" + PurchaseSteps.USER,
                PurchaseSteps.qr(pay.mBarcodeView));
        // Showing the QR code records no membership on the server.
        assertTrue(host.server.state.memberships.isEmpty());
    }

    @Test
    public void memberHeaderOpensThePayQrOfTheMembership() {
        MainActivity main = PurchaseSteps.home(host);
        RecyclerView pager = (RecyclerView) main.mViewpager.getChildAt(0);
        // the home carousel's member element (the fourth) -> member centre -> my info
        main.mViewpager.setCurrentItem(3, false);
        host.settle();
        host.click(pager.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image_view_up));
        host.click(host.top(MemberCenterActivity.class).findViewById(R.id.view_info));
        RecyclerView info = host.top(MemberInfoActivity.class).findViewById(R.id.recycler_view);
        host.click(info.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_order));

        host.click(host.top(OrderTipsActivity.class).findViewById(R.id.tv_btns_know));
        // Here the param value must be "m1_1_0000_u1".
        assertEquals(PAY_PAGE + PurchaseSteps.MEMBER + "_1_0000_" + PurchaseSteps.USER,
                PurchaseSteps.qr(host.top(WebPayActivity.class).mBarcodeView));
    }
}
