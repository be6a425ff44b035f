/*
 * Plays a one-hour lesson, then broadcasts the alarm-showing action and expects playback to pause.
 * It then broadcasts the alarm-stop action and expects playback to start again. Each broadcast is
 * followed by settle(300), so the receiver has run before playing() is read.
 */
package com.brivetor.daoran.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivetor.daoran.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The watch's alarm clock pauses the lesson while its alarm shows and starts it again after. */
@RunWith(RobolectricTestRunner.class)
public class AlarmPauseTest {

    @Test
    public void alarmPausesAndResumesTheLesson() {
        AppHost host = Journey.home();
        try {
            host.mediaMs = 3_600_000;
            Journey.listen(host);
            host.app.sendBroadcast(new Intent("com.brirevan.alarmclock.action.ALARM_VIEW_SHOWING"));
            host.settle(300);
            assertFalse(Journey.playing());
            host.app.sendBroadcast(new Intent("com.brirevan.alarmclock.action.ALARM_STOP"));
            host.settle(300);
            // Playback must come back without any tap, so the stop action alone restarts it.
            assertTrue(Journey.playing());
        } finally {
            host.stop();
        }
    }
}
