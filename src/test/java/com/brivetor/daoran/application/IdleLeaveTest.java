package com.brivetor.daoran.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.Journey;
import com.brivetor.daoran.activity.TagResListActivity;
import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Rules: a screen coming back cancels the armed exit; leaving every screen with nothing playing arms it for 60 s. */
@RunWith(RobolectricTestRunner.class)
public class IdleLeaveTest {

    @Test
    public void resumeCancelsAndLeavingArmsSixtySeconds() {
        AppHost host = Journey.home();
        try {
            host.mediaMs = 3_600_000;
            Journey.listen(host);
            host.click(host.top().findViewById(R.id.btn_play_pause));
            host.passTime(Duration.ofSeconds(10));
            host.pressBack();
            assertTrue(host.top() instanceof TagResListActivity);
            host.passTime(Duration.ofSeconds(60));
            assertNull(host.exitStatus);

            // Another app comes over the watch: the last screen pauses and stops.
            host.stack.get(host.stack.size() - 1).controller.pause().stop();
            host.passTime(Duration.ofSeconds(50));
            assertNull(host.exitStatus);
            host.passTime(Duration.ofSeconds(15));
            assertNotNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
