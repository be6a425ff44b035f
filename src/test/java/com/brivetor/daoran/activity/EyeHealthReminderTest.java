/*
 * Uses the host's clock to check the reminder timing after the user reaches home and starts a
 * chapter. There is no reminder at 29 minutes and one at 30 minutes plus 1 s, which stops playback
 * and shows the formatted hint. OK resumes playback and restarts the count from the moment it was
 * tapped. The second reminder, left unanswered, makes the app exit within the next minute and a
 * half.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.TextView;

import com.brivetor.daoran.Journey;
import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** 30 minutes after the start a reminder pauses the lesson; OK goes on, no answer leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class EyeHealthReminderTest {
    /**
     * One minute in milliseconds, the unit of all the offsets below.
     */
    private static final long MINUTE = 60_000L;

    /** Lets the clock run to at least the given time (passTime may go a little beyond). */
    private static void passUntil(AppHost host, long uptimeMs) {
        // The wait is the target minus the current uptime. For example, with start at 5,000 and a
        // target of start + 29 * MINUTE, it passes 1,740,000 ms less whatever time has already
        // gone by.
        host.passTime(Duration.ofMillis(uptimeMs - SystemClock.uptimeMillis()));
    }

    @Test
    public void remindsEveryHalfHourAndLeavesWithoutAnswer() {
        // start is read before home launches the app, so the offsets below count from no later
        // than the launch; the extra 1 s gives room past the 30-minute mark.
        long start = SystemClock.uptimeMillis();
        AppHost host = Journey.home();
        try {
            // 3,600,000 ms is one hour, longer than the roughly 62 minutes of clock time after
            // listen only if counted from each resume, and longer than any single stretch of
            // playback below.
            host.mediaMs = 3_600_000;
            Journey.listen(host);
            passUntil(host, start + 29 * MINUTE);
            assertNull(host.top(UserHintActivity.class));
            passUntil(host, start + 30 * MINUTE + 1000);
            UserHintActivity hint = host.top(UserHintActivity.class);
            assertNotNull(hint);
            // The reminder pauses the playback it interrupts.
            assertFalse(Journey.playing());
            // The hint is health_hint formatted with "30" and the app name.
            assertEquals(hint.getString(R.string.health_hint, "30", hint.getString(R.string.app_name)),
                    ((TextView) hint.findViewById(R.id.text_view_hint)).getText().toString());

            // The second half hour is measured from this moment, the tap on OK, not from the first
            // start.
            long ok = SystemClock.uptimeMillis();
            host.click(hint.findViewById(R.id.text_view_ok));
            assertTrue(host.top() instanceof AudioPlayActivity);
            assertTrue(Journey.playing());

            // The same two checks as before, now counted from ok: no reminder at 29 minutes, one
            // at 30 minutes plus 1 s.
            passUntil(host, ok + 29 * MINUTE);
            assertNull(host.top(UserHintActivity.class));
            passUntil(host, ok + 30 * MINUTE + 1000);
            assertNotNull(host.top(UserHintActivity.class));
            // At ok + 31.5 minutes, about a minute and a half after the unanswered reminder, the
            // app has not left yet. One more minute, to about ok + 32.5 minutes, and it has.
            passUntil(host, ok + 31 * MINUTE + 30_000);
            assertNull(host.exitStatus);
            host.passTime(Duration.ofMinutes(1));
            assertNotNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
