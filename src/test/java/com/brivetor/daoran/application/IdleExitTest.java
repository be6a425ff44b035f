/*
 * Plays a one-hour lesson and pauses it, following the idle exit on the host's clock. A 25 s pause
 * followed by playing again must not end the app, even after 40 s more. A second pause must leave
 * exitStatus null at 25 s and set it by 35 s, which places the exit between 25 and 35 s after the
 * pause.
 */
package com.brivetor.daoran.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.Journey;
import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** A pause in the lesson ends the app 30 s later unless playback starts again. */
@RunWith(RobolectricTestRunner.class)
public class IdleExitTest {

    @Test
    public void pausedLessonEndsTheAppAfterThirtySeconds() {
        AppHost host = Journey.home();
        try {
            // With an hour of media, playback cannot end during the time jumps, so only the pauses
            // can arm the exit.
            host.mediaMs = 3_600_000;
            Journey.listen(host);
            host.click(host.top().findViewById(R.id.btn_play_pause));
            assertFalse(Journey.playing());
            host.passTime(Duration.ofSeconds(25));
            host.click(host.top().findViewById(R.id.btn_play_pause));
            assertTrue(Journey.playing());
            // 40 s of playing after the resume is past the 30 s limit, so a timer left over from
            // the first pause would already have fired.
            host.passTime(Duration.ofSeconds(40));
            assertNull(host.exitStatus);

            host.click(host.top().findViewById(R.id.btn_play_pause));
            host.passTime(Duration.ofSeconds(25));
            assertNull(host.exitStatus);
            host.passTime(Duration.ofSeconds(10));
            assertNotNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
