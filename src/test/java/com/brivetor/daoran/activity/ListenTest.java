/*
 * Plays a course from the tag list and drives the player. On mobile data the player first shows a
 * confirmation panel and no MusicPlayService runs. Confirming plays the first chapter, records the
 * play for the member, and shows the title in both the player and the notification. The test then
 * checks elapsed time, the seek-bar ratio, a D-pad seek, a pause that lasts through a phone call,
 * and next and previous. Time moves only through host.passTime, so position checks carry
 * tolerances. On ethernet the opened course is playing its first chapter.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivetor.daoran.MusicPlayService;
import com.brivetor.daoran.service.PlayService;
import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import stubhost.AppHost;
import videoview.audio.AudioPlayer;

/** A course tapped in the list plays its first chapter; the player's controls work. */
@RunWith(RobolectricTestRunner.class)
public class ListenTest {

    @Test
    public void courseAsksOnMobileDataThenPlaysAndIsControlled() {
        AppHost host = ReturningChild.startAtHome();
        try {
            ReturningChild.openFirstTag(host);
            // Set before the row click so the player finds mobile data when it opens.
            host.setNetwork(ConnectivityManager.TYPE_MOBILE);
            host.click(ReturningChild.row(host, 0));
            AudioPlayActivity player = host.top(AudioPlayActivity.class);
            assertEquals(View.VISIBLE, player.findViewById(R.id.cl).getVisibility());
            // No service yet: playback waits for the confirmation below.
            assertNull(host.service(MusicPlayService.class));

            host.click(player.findViewById(R.id.iv_resume));
            AudioPlayer audio = PlayService.getInstance().getAudioPlay();
            assertTrue(ReturningChild.playing(host));
            assertEquals("单韵母", ReturningChild.title(player));
            assertEquals("单韵母", ReturningChild.notificationTitle(host));
            assertTrue(host.server.state.playRecords.get(ReturningChild.MEMBER).contains("101"));
            TextView current = player.findViewById(R.id.text_view_current_time);
            // A chapter length of 02:10 is 130 seconds, the divisor in the seek-bar check below.
            assertEquals("02:10", ((TextView) player.findViewById(R.id.text_view_time)).getText().toString());
            int before = seconds(current);
            host.passTime(Duration.ofSeconds(20));
            // 19 rather than 20 leaves one second of slack in the whole-second mm:ss display.
            assertTrue(seconds(current) >= before + 19);
            SeekBar seekBar = player.findViewById(R.id.seek_bar);
            // Progress is expected on a 0..100000 scale over 130 s: at 30 s that is 30 * 100000 /
            // 130 = 23076, and the delta of 1000 allows about 1.3 s.
            assertEquals(seconds(current) * 100000 / 130, seekBar.getProgress(), 1000);

            int at = audio.getCurrentPosition();
            // A down and an up of DPAD_RIGHT make one key press on the focused seek bar.
            seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
            host.passTime(Duration.ofSeconds(1)); // 10 s on, then a second of playing
            // The 1500 ms delta absorbs timing around the seek and the played second.
            assertEquals(at + 11_000, audio.getCurrentPosition(), 1_500);

            host.click(player.findViewById(R.id.btn_play_pause));
            assertFalse(audio.isPlaying());
            // a phone call rings and ends while paused: it stays paused
            ShadowTelephonyManager phone = shadowOf(host.app.getSystemService(TelephonyManager.class));
            // Ringing then idle is a call that starts and ends; settle lets any queued callbacks
            // run before the check.
            phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
            phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
            host.settle();
            assertFalse(audio.isPlaying());
            host.click(player.findViewById(R.id.btn_play_pause));
            assertTrue(audio.isPlaying());

            host.click(player.findViewById(R.id.btn_next));
            assertEquals("声母歌", ReturningChild.title(player));
            assertEquals("声母歌", ReturningChild.notificationTitle(host));
            assertTrue(ReturningChild.playing(host));
            host.click(player.findViewById(R.id.btn_pri));
            assertEquals("单韵母", ReturningChild.title(player));
        } finally {
            host.stop();
        }
    }

    @Test
    public void courseOnEthernetPlays() {
        AppHost host = ReturningChild.startAtHome();
        try {
            host.setNetwork(ConnectivityManager.TYPE_ETHERNET);
            AudioPlayActivity player = ReturningChild.openCourse(host, 0);
            assertEquals("单韵母", ReturningChild.title(player));
            assertTrue(ReturningChild.playing(host));
        } finally {
            host.stop();
        }
    }

    /**
     * Turns "mm:ss" into seconds, e.g. "02:10" gives 2 * 60 + 10 = 130. Text without a colon
     * throws ArrayIndexOutOfBoundsException.
     */
    static int seconds(TextView time) {
        String[] mmss = time.getText().toString().split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }
}
