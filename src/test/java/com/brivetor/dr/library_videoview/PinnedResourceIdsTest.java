/*
 * Checks the ids pinned in the hand-written R classes against the ids aapt generated. Each
 * assertEquals compares a pinned id with the generated one. The test then uses the pinned ids to
 * inflate the controller layout and load a notification drawable, to show they point at real
 * resources.
 */
package com.brivetor.dr.library_videoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hand-written R classes hold fixed ids: aapt must give the same ones to the resources. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {

    @Test
    public void handWrittenIdsMatchTheGeneratedOnesAndResolve() {
        assertEquals(com.tgelec.zsxq.R.layout.media_controller, R.layout.media_controller);
        assertEquals(com.tgelec.zsxq.R.id.media_controller_progress, R.id.media_controller_progress);
        // The music-notification library's pinned drawable id must match the app's generated one.
        assertEquals(com.tgelec.zsxq.R.drawable.selector_action_play_song,
                com.brirevan.system.music.notification.R.drawable.selector_action_play_song);

        android.content.Context context = RuntimeEnvironment.getApplication();
        // With a null parent the view is inflated detached, enough to look up its children by id.
        View view = LayoutInflater.from(context).inflate(R.layout.media_controller, null);
        // The progress id must point at a SeekBar, not just at any view.
        assertTrue(view.findViewById(R.id.media_controller_progress) instanceof SeekBar);
        assertNotNull(view.findViewById(R.id.ll_top));
        // Loads through the library's pinned id, so a wrong id gives an exception or null here.
        Drawable icon = context.getDrawable(com.brirevan.system.music.notification.R.drawable.xtc_music_notification);
        assertNotNull(icon);
    }
}
