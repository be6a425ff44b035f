/*
 * Launches without adding any version to the server. No dialog may appear and the splash medal
 * must be visible; the other update tests are measured against this baseline.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** When the server knows no version newer than the installed one, no dialog stops the start. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNotShownTest {

    @Test
    public void withoutANewerVersionTheStartGoesOn() {
        AppHost host = AppHost.start();
        try {
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            host.launch();

            // Any dialog created during this test, of any kind, would make this fail.
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(View.VISIBLE, host.top(SplashActivity.class).findViewById(R.id.image_view_medal).getVisibility());
        } finally {
            host.stop();
        }
    }
}
