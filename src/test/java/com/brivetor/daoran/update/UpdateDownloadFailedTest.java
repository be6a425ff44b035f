package com.brivetor.daoran.update;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brivetor.daoran.activity.SplashActivity;
import com.brivetor.daoran.activity.UpdateCheckTest;
import com.brivetor.daoran.dialog.UpdateApkDialog;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** When the download of an optional update fails, the start goes on and nothing is installed. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadFailedTest {

    @Test
    public void aFailedDownloadLetsTheStartGoOn() {
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        AppHost host = AppHost.start();
        try {
            UpdateCheckTest.newerVersion(host, false);
            host.server.state.failing.add("GET /apk/zsxq-2205.apk");
            // With install permission granted, the outcome depends on the download failing.
            shadowOf(host.app.getPackageManager()).setCanRequestPackageInstalls(true);
            host.launch();

            // Taken while SplashActivity is on top, since top(cls) returns null for any other
            // activity.
            View medal = host.top(SplashActivity.class).findViewById(R.id.image_view_medal);
            UpdateApkDialog dialog = (UpdateApkDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            host.click(dialog.findViewById(R.id.bt_update_true));
            // waitFor steps the main looper until the medal is visible, for at most 10 s.
            assertTrue(host.waitFor(() -> medal.getVisibility() == View.VISIBLE, 10_000));
            // Any intent the app starts for an outside component, such as an installer, would be
            // recorded in outside.
            assertTrue(host.outside.isEmpty());
            assertNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
