/*
 * Sets the project's channel, turns background play on, opens the first course, and controls
 * playback through the notification's buttons. tap waits one second of host time, looks up the
 * broadcast PendingIntent the notification registered for an action and request code, and sends
 * it. title builds the notification's content view and reads its title. Next, previous and
 * play/pause are checked against the notification title, the player screen and the AudioPlayer.
 * After backing out to the tag list, the start-app button must reopen the player at the same
 * chapter.
 */
package com.brivetor.daoran.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivetor.daoran.activity.AudioPlayActivity;
import com.brivetor.daoran.activity.ListenTest;
import com.brivetor.daoran.activity.ReturningChild;
import com.brivetor.daoran.activity.TagResListActivity;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.notification.MusicNotification;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;
import videoview.audio.AudioPlayer;

/**
 * Off the watch channel with background play on: DrMediaService shows PlayService's
 * MusicNotification, whose buttons reach MusicReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicNotificationControlsTest {

    @Test
    public void backgroundNotificationButtonsDrivePlayback() throws PendingIntent.CanceledException {
        ProjectBean project = ConfigManager.getInstant().getProjectBean();
        project.channel = "XiaoMi";
        // The project bean is changed before startAtHome, so the channel and background flag are
        // already set when the host starts.
        project.notBackgroundPlay = false;
        AppHost host = ReturningChild.startAtHome();
        try {
            AudioPlayActivity player = ReturningChild.openCourse(host, 0); // 拼音儿歌, free
            AudioPlayer audio = PlayService.getInstance().getAudioPlay();
            // The running DrMediaService is what shows the notification, so every later tap
            // depends on it.
            assertNotNull(host.service(DrMediaService.class));

            // Request codes 4, 2, 3 and 1 must match the ones the notification used for each
            // button, because FLAG_NO_CREATE only finds an existing PendingIntent.
            tap(host, MusicNotification.ACTION_NOTIFICATION_NEXT, 4);
            assertEquals("声母歌", title(host));
            assertEquals("声母歌", ReturningChild.title(player));
            // Next then previous lands one chapter back from the one next reached, so the title
            // differs from the one shown after next.
            tap(host, MusicNotification.ACTION_NOTIFICATION_PREVIOUS, 2);
            assertEquals("单韵母", title(host));
            assertTrue(ReturningChild.playing(host));
            tap(host, MusicNotification.ACTION_NOTIFICATION_PAUSE_OR_START, 3);
            assertFalse(audio.isPlaying());
            tap(host, MusicNotification.ACTION_NOTIFICATION_PAUSE_OR_START, 3);
            assertTrue(audio.isPlaying());

            host.pressBack();
            assertNotNull(host.top(TagResListActivity.class));
            tap(host, MusicNotification.ACTION_NOTIFICATION_START_APP, 1);
            // The chapter chosen through the notification must survive leaving the player, so the
            // reopened screen shows the same title.
            assertEquals("单韵母", ReturningChild.title(host.top(AudioPlayActivity.class)));
        } finally {
            host.stop();
        }
    }

    /** The title the background-play notification shows. */
    static String title(AppHost host) {
        // Reads the notification the manager holds under NOTIFICATION_ID; applying its RemoteViews
        // builds real views, so the title can be read as text.
        Notification notification = shadowOf(host.app.getSystemService(NotificationManager.class))
                .getNotification(MusicNotification.NOTIFICATION_ID);
        View shown = notification.contentView.apply(host.app, null);
        return ((TextView) shown.findViewById(R.id.notification_music_title)).getText().toString();
    }

    /**
     * Taps the notification's button, a second after the last tap (MusicReceiver drops taps that
     * come quicker): sends the broadcast the notification holds for it.
     */
    static void tap(AppHost host, String action, int requestCode) throws PendingIntent.CanceledException {
        host.passTime(Duration.ofSeconds(1));
        // The package is set so the intent matches the registered one; with FLAG_NO_CREATE the
        // lookup returns null instead of creating a PendingIntent, so the next assertion fails if
        // this action and request code were never registered.
        PendingIntent button = PendingIntent.getBroadcast(host.app, requestCode,
                new Intent(action).setPackage(host.app.getPackageName()), PendingIntent.FLAG_NO_CREATE);
        assertNotNull(action, button);
        button.send();
        // Settling lets the broadcast reach the receiver and playback change before the caller
        // checks.
        host.settle();
    }
}
