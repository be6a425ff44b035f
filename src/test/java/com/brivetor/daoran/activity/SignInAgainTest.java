package com.brivetor.daoran.activity;

import static com.brivetor.daoran.activity.MemberJourney.memberCentre;
import static com.brivetor.daoran.activity.MemberJourney.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** LoginActivity signs in through the pay interface (the watch's auth app). */
@RunWith(RobolectricTestRunner.class)
public class SignInAgainTest {

    /** With no account on the watch the sign-in fails: a toast, the screen closes, the user stays a guest. */
    @Test
    public void guestSignInFailsWithoutAWatchAccount() {
        AppHost host = AppHost.start();
        host.authCentre.account = null;
        try {
            MemberCenterActivity centre = memberCentre(host, "");
            int userLogs = host.server.state.userLogs.size();
            host.click(centre.findViewById(R.id.view_info));
            assertEquals("LoginActivity", host.passed.get(host.passed.size() - 1));
            assertSame(centre, host.top());
            assertEquals(centre.getString(R.string.get_userinfo_fail_youke) + "\n", toast());
            assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
            assertEquals(userLogs, host.server.state.userLogs.size());
        } finally {
            host.stop();
        }
    }

    /** With a member id the sign-in goes on to login-init for that member and the login log, and closes. */
    @Test
    public void memberSignInSendsLoginInitAndLog() {
        AppHost host = AppHost.start();
        try {
            MemberCenterActivity centre = memberCentre(host, "m100");
            int inits = host.server.state.loginInits.size(), userLogs = host.server.state.userLogs.size();
            new OpenActivityUtil(centre).openActivity(LoginActivity.class);
            host.settle();
            assertSame(centre, host.top());
            assertEquals(inits + 1, host.server.state.loginInits.size());
            assertEquals("m100", host.server.state.loginInits.get(inits).memberId);
            assertEquals(userLogs + 1, host.server.state.userLogs.size());
        } finally {
            host.stop();
        }
    }
}
