package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.video.PlayListManager;
import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;
import videoview.audio.AudioPlayer;

/**
 * Previous/next wrap at the ends of a free course's list and a finished chapter moves on; a
 * non-member's next in a paid course pauses and leads to the order tips instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NextPreviousTest {

    @Test
    public void wrapAtTheEndsAndGateForNonMembers() {
        AppHost host = ReturningChild.startAtHome();
        try {
            AudioPlayActivity player = ReturningChild.openCourse(host, 0); // 拼音儿歌: 3 chapters, free
            host.click(player.findViewById(R.id.btn_pri));
            assertEquals("整体认读", ReturningChild.title(player));
            host.click(player.findViewById(R.id.btn_next));
            assertEquals("单韵母", ReturningChild.title(player));
            host.passTime(Duration.ofSeconds(131)); // the first chapter is 02:10 long
            AudioPlayer audio = PlayService.getInstance().getAudioPlay();
            assertTrue(host.waitFor(() -> "声母歌".equals(ReturningChild.title(player)) && audio.isPlaying(), 10_000));

            ReturningChild.backToCourseList(host);
            host.click(ReturningChild.row(host, 1)); // 古诗小课堂, paid
            host.click(host.top().findViewById(R.id.btn_next));
            assertNotNull(host.top(OrderTipsActivity.class));
            assertFalse(audio.isPlaying());
            assertEquals(0, PlayService.getInstance().getPlayListManager().getCurrentPos());

            // more chapters than are loaded: next from the last loaded one is the next position
            PlayListManager list = PlayService.getInstance().getPlayListManager();
            int loaded = list.getData1().size();
            list.setTotalCount(loaded + 1);
            list.setCurrentPos(loaded - 1);
            assertEquals(loaded, list.getNextPosition(PlayListManager.play_next_media));
        } finally {
            host.stop();
        }
    }
}
