/*
 * Opens the member centre through MemberJourney.memberCentre and clicks its entries. ENTRIES pairs
 * by index with the expected screen classes. For member m100 each click must open that screen, and
 * back must return to the same centre instance. For a guest every entry after the grade entry must
 * leave the centre on top and record one LoginActivity each, while the grade entry still opens
 * GradeActivity.
 */
package com.brivetor.daoran.activity;

import static com.brivetor.daoran.activity.MemberJourney.memberCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tgelec.zsxq.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The home's member button opens the member centre, whose entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    /**
     * Order matters: index 0 must stay the grade entry because the guest test skips it by starting
     * at 1, and the screens array follows the same order.
     */
    private static final int[] ENTRIES = {R.id.view_grade, R.id.view_info, R.id.view_history, R.id.view_collect,
            R.id.view_privacy, R.id.privacy_bt, R.id.view_suggestion};

    @Test
    public void signedInUserOpensEachEntry() {
        AppHost host = AppHost.start();
        try {
            MemberCenterActivity centre = memberCentre(host, "m100");
            Class<?>[] screens = {GradeActivity.class, MemberInfoActivity.class, HistoryActivity.class,
                    CollectActivity.class, PrivacyColumnActivity.class, PrivacyQrActivity.class, SuggestionActivity.class};
            for (int i = 0; i < ENTRIES.length; i++) {
                host.click(centre.findViewById(ENTRIES[i]));
                assertEquals(screens[i], host.top().getClass());
                // Back before the next entry, so each click starts from the centre.
                host.pressBack();
                assertSame(centre, host.top());
            }
        } finally {
            host.stop();
        }
    }

    /** Only the grade entry opens for a guest; every other one sends the guest to sign in instead. */
    @Test
    public void guestIsSentToSignInForAllButGrade() {
        AppHost host = AppHost.start();
        host.authCentre.account = null; // no account on the watch: the start goes on as a guest
        try {
            MemberCenterActivity centre = memberCentre(host, "");
            // Counting from here leaves out the screens the start itself passed through.
            int before = host.passed.size();
            for (int i = 1; i < ENTRIES.length; i++) {
                host.click(centre.findViewById(ENTRIES[i]));
                assertSame(centre, host.top());
            }
            // Entries 1 to 6 give six copies, so each redirected click must add exactly one
            // LoginActivity and nothing else.
            assertEquals(Collections.nCopies(ENTRIES.length - 1, "LoginActivity"), host.passed.subList(before, host.passed.size()));
            host.click(centre.findViewById(R.id.view_grade));
            assertEquals(GradeActivity.class, host.top().getClass());
        } finally {
            host.stop();
        }
    }
}
