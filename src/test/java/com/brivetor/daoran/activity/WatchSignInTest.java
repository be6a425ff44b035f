/*
 * Opens the member centre with an empty member id and checks that sign-in happened without the
 * login screen. The stored member id must start with "o" and equal the member id of the first
 * login-init the server received. Tapping the info view must open MemberInfoActivity, and
 * LoginActivity must never appear in host.passed.
 */
package com.brivetor.daoran.activity;

import static com.brivetor.daoran.activity.MemberJourney.memberCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.manager.ConfigManager;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** With no member id the start asks the watch's auth centre and signs in with the watch's account. */
@RunWith(RobolectricTestRunner.class)
public class WatchSignInTest {

    @Test
    public void theStartSignsInWithTheWatchAccount() {
        AppHost host = AppHost.start();
        try {
            MemberCenterActivity centre = memberCentre(host, "");

            String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
            assertTrue(memberId.startsWith("o"));
            // Index 0 is the first login-init, so the id the app keeps is the one it sent on
            // start.
            assertEquals(memberId, host.server.state.loginInits.get(0).memberId);
            host.click(centre.findViewById(R.id.view_info));
            assertEquals(MemberInfoActivity.class, host.top().getClass());
            assertFalse(host.passed.contains("LoginActivity"));
        } finally {
            host.stop();
        }
    }
}
