/*
 * Launches the app fresh and lets 30 minutes pass until the reminder is on top. exitStatus must be
 * null before the exit button is tapped and set after it.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Exit on the reminder leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class EyeHealthExitTest {

    @Test
    public void exitOnTheReminderLeavesTheApp() {
        AppHost host = AppHost.start();
        try {
            host.launch();
            host.passTime(Duration.ofMinutes(30));
            UserHintActivity hint = host.top(UserHintActivity.class);
            assertNotNull(hint);
            // A null exitStatus shows the app has not left before the tap.
            assertNull(host.exitStatus);
            host.click(hint.findViewById(R.id.text_view_exit));
            assertNotNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
