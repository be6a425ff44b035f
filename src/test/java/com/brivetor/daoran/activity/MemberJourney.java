package com.brivetor.daoran.activity;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivetor.daoran.manager.ConfigManager;
import com.dr.iptv.msg.vo.ElementVo;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.List;

import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;

/** The way to the member centre as a user goes it, and what the tests read off the screen. */
final class MemberJourney {

    private MemberJourney() {
    }

    /**
     * Starts the app after its first run for a signed-in user (a member id) or a guest (""):
     * the start's medals, the grade page's first card (its cms login gives the token), home.
     */
    static MainActivity home(AppHost host, String memberId) {
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        ConfigManager.getInstant().userBean = null; // an earlier test method's user is gone
        ConfigManager.getInstant().getUserBean().setMemberId(memberId);
        host.launch();
        View medal;
        while (host.top(SplashActivity.class) != null
                && (medal = host.top().findViewById(R.id.image_view_medal)).isShown()) {
            host.click(medal);
        }
        GradeActivity grade = host.top(GradeActivity.class);
        assertNotNull(grade);
        host.click(row(grade.findViewById(R.id.viewpager), 0));
        MainActivity main = host.top(MainActivity.class);
        assertNotNull(main);
        return main;
    }

    /** From home: swipes the carousel to the link element and taps its member button. */
    static MemberCenterActivity memberCentre(AppHost host, String memberId) {
        MainActivity main = home(host, memberId);
        List<ElementVo> elements = main.mHomeAdapter.getDatas();
        int at = 0;
        while (!"链接".equals(elements.get(at).getElementType())) {
            at++;
        }
        main.mViewpager.setCurrentItem(at, false);
        host.settle(300);
        host.click(row(main.mViewpager, at).findViewById(R.id.image_view_up));
        MemberCenterActivity centre = host.top(MemberCenterActivity.class);
        assertNotNull(centre);
        return centre;
    }

    /** The item view at an adapter position of a RecyclerView or a ViewPager2. */
    static View row(View list, int position) {
        RecyclerView rv = list instanceof ViewPager2 ? (RecyclerView) ((ViewPager2) list).getChildAt(0) : (RecyclerView) list;
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The shown texts under a view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView());
    }
}
