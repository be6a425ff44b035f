/*
 * Adds an optional newer version, records the current date-time under "currentDataTime" and
 * launches. No dialog may appear and the splash medal must be visible, which shows that an offer
 * already recorded today is skipped.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.brivetor.daoran.util.DateUtils;
import com.brivetor.daoran.util.SharedPreferencesUtils;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** An optional update already offered today is not offered again. */
@RunWith(RobolectricTestRunner.class)
public class UpdateOnceADayTest {

    @Test
    public void anOptionalUpdateOfferedTodayIsNotShownAgain() {
        AppHost host = AppHost.start();
        try {
            UpdateCheckTest.newerVersion(host, false);
            // Uses the same DateUtils format and the real clock, so the stored value falls on the
            // day the launch checks against.
            SharedPreferencesUtils.saveString(host.app, "currentDataTime", DateUtils.getDateTimeFromMillis(System.currentTimeMillis()));
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            host.launch();

            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(View.VISIBLE, host.top(SplashActivity.class).findViewById(R.id.image_view_medal).getVisibility());
        } finally {
            host.stop();
        }
    }
}
