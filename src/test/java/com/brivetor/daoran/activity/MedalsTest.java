package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.brivetor.daoran.manager.ConfigManager;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The user's new medals show one by one on the splash; each tap closes one on the server. */
@RunWith(RobolectricTestRunner.class)
public class MedalsTest {

    @Test
    public void eachTapClosesAMedalUntilTheStartGoesOn() {
        AppHost host = AppHost.start();
        host.authCentre.account = null; // no account on the watch: the start goes on as a guest
        try {
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            host.launch();
            String user = ConfigManager.getInstant().getUserBean().getSTBUserId();
            ImageView medal = host.top(SplashActivity.class).findViewById(R.id.image_view_medal);
            assertEquals(View.VISIBLE, medal.getVisibility());
            assertTrue(host.waitFor(() -> medal.getDrawable() != null, 10_000)); // the stand-in's medal image

            host.click(medal);
            assertEquals(new HashSet<>(Arrays.asList("m1")), host.server.state.medalsClosed.get(user));
            assertEquals(View.VISIBLE, medal.getVisibility());
            assertTrue(host.top() instanceof SplashActivity);

            host.click(medal);
            assertEquals(new HashSet<>(Arrays.asList("m1", "m2")), host.server.state.medalsClosed.get(user));
            assertEquals(View.GONE, medal.getVisibility());
            assertTrue(host.top() instanceof GradeActivity);
        } finally {
            host.stop();
        }
    }
}
