/*
 * Sends the "loginAction" broadcast with a true data extra under the app's permission. Exactly one
 * more login-init must then reach the server, with the same user id as the first one.
 */
package com.brivetor.daoran.broadcast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brivetor.daoran.Journey;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Another app of the maker tells that the sign-in changed; the app runs login-init again. */
@RunWith(RobolectricTestRunner.class)
public class EntitlementRefreshTest {

    @Test
    public void loginBroadcastRunsLoginInitAgain() {
        AppHost host = Journey.home();
        try {
            int before = host.server.state.loginInits.size();
            host.app.sendBroadcast(new Intent("loginAction").putExtra("data", true), "com.brivetor.ylhb.PAY_BROADCAST");
            // One second of host time passes before polling for up to 5000 ms, so the receiver and
            // the request it starts have time to run.
            host.passTime(Duration.ofSeconds(1));
            host.waitFor(() -> host.server.state.loginInits.size() > before, 5000);
            assertEquals(before + 1, host.server.state.loginInits.size());
            // Comparing the first entry with the new one at index before checks that the repeated
            // login-init is for the same user.
            assertEquals(host.server.state.loginInits.get(0).userId, host.server.state.loginInits.get(before).userId);
        } finally {
            host.stop();
        }
    }
}
