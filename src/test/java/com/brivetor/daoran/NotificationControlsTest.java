/*
 * Checks each button of the playing-music notification by sending the same broadcast PendingIntent
 * the notification holds, found by action and request code. The test starts a returning user at
 * home and opens a free course, then walks through next, previous, play/pause twice, start-app
 * from the course list and cancel. After each step it checks the notification and player titles,
 * the playing state, or whether a notification is still posted.
 */
package com.brivetor.daoran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.brivetor.daoran.activity.AudioPlayActivity;
import com.brivetor.daoran.activity.ListenTest;
import com.brivetor.daoran.activity.ReturningChild;
import com.brivetor.daoran.activity.TagResListActivity;
import com.brivetor.daoran.service.PlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;
import videoview.audio.AudioPlayer;

/** On the watch channel: MusicPlayService's notification buttons drive the playback. */
@RunWith(RobolectricTestRunner.class)
public class NotificationControlsTest {

    @Test
    public void notificationButtonsDrivePlayback() throws PendingIntent.CanceledException {
        AppHost host = ReturningChild.startAtHome();
        try {
            // The player starts on the course's first chapter, 单韵母.
            AudioPlayActivity player = ReturningChild.openCourse(host, 0); // 拼音儿歌, free
            AudioPlayer audio = PlayService.getInstance().getAudioPlay();

            // Next moves from the first chapter to the second, so both the notification and the
            // player show 声母歌.
            tap(host, MusicPlayService.ACTION_NOTIFICATION_NEXT, MusicPlayService.REQUEST_CODE_NEXT);
            assertEquals("声母歌", ReturningChild.notificationTitle(host));
            assertEquals("声母歌", ReturningChild.title(player));
            // Previous goes back from 声母歌 to 单韵母 and keeps playing.
            tap(host, MusicPlayService.ACTION_NOTIFICATION_PREVIOUS, MusicPlayService.REQUEST_CODE_PREVIOUS);
            assertEquals("单韵母", ReturningChild.notificationTitle(host));
            assertTrue(ReturningChild.playing(host));
            // The same play/pause broadcast toggles: the first tap pauses the audio, the second
            // resumes it.
            tap(host, MusicPlayService.ACTION_NOTIFICATION_PLAY_PAUSE, MusicPlayService.REQUEST_CODE_PLAY_PAUSE);
            assertFalse(audio.isPlaying());
            tap(host, MusicPlayService.ACTION_NOTIFICATION_PLAY_PAUSE, MusicPlayService.REQUEST_CODE_PLAY_PAUSE);
            assertTrue(audio.isPlaying());

            // With the player closed, the start-app button must open the player again at the
            // chapter still playing, 单韵母.
            host.pressBack();
            assertNotNull(host.top(TagResListActivity.class));
            tap(host, MusicPlayService.ACTION_NOTIFICATION_START_APP, MusicPlayService.REQUEST_CODE_SKIP_TO_SPLASH);
            assertEquals("单韵母", ReturningChild.title(host.top(AudioPlayActivity.class)));

            // After the cancel broadcast, no notification is left under MusicNotification's id.
            tap(host, MusicPlayService.ACTION_CANCEL_NOTIFICATION, 2);
            assertNull(shadowOf(host.app.getSystemService(NotificationManager.class))
                    .getNotification(media.music.notification.remote.custom.MusicNotification.NOTIFICATION_ID));
        } finally {
            // Runs in finally, so a failed assertion still stops the host.
            host.stop();
        }
    }

    /** Taps the notification's button: sends the broadcast the notification holds for it. */
    static void tap(AppHost host, String action, int requestCode) throws PendingIntent.CanceledException {
        // With FLAG_NO_CREATE the lookup returns null unless a PendingIntent with this request
        // code and an equal intent (same action and receiver class) already exists, so the next
        // assertion proves the notification set up this button.
        PendingIntent button = PendingIntent.getBroadcast(host.app, requestCode,
                new Intent(host.app, NotificationMusicReceiver.class).setAction(action), PendingIntent.FLAG_NO_CREATE);
        // The action string is the assertion message, naming the button that was not found.
        assertNotNull(action, button);
        button.send();
        // The broadcast is delivered after send returns, so the host is settled before the caller
        // checks its effects.
        host.settle();
    }
}
