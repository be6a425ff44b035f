/*
 * Adds a newer version to the server state and launches the app at the splash screen. The update
 * dialog must show the version name, and the splash medal must stay hidden while the dialog is up.
 * Tapping the decline button then closes the dialog and shows the medal. newerVersion is public
 * and static so the other update tests can reuse it, with or without mustUpdate.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brivetor.daoran.dialog.UpdateApkDialog;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;
import stubserver.Catalogue;

/** A newer version on the server shows the update dialog; "later" lets the start go on. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    public static Catalogue.ApkVersion newerVersion(AppHost host, boolean mustUpdate) {
        Catalogue.ApkVersion v = new Catalogue.ApkVersion();
        v.project = host.server.catalogue.project;
        v.versionCode = 2205;
        v.versionName = "2.2.0.5";
        v.apkFileName = "zsxq-2205.apk";
        v.apkDes = "新的课程";
        v.mustUpdate = mustUpdate;
        host.server.state.apkVersions.add(v);
        return v;
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() {
        AppHost host = AppHost.start();
        try {
            newerVersion(host, false);
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            host.launch();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof UpdateApkDialog && dialog.isShowing());
            assertEquals("版本：V2.2.0.5", ((TextView) dialog.findViewById(R.id.tv_apk_versions)).getText().toString());
            SplashActivity splash = host.top(SplashActivity.class);
            // The medal is still GONE while the dialog shows, so the start has not moved past the
            // update check.
            assertEquals(View.GONE, splash.findViewById(R.id.image_view_medal).getVisibility());

            host.click(dialog.findViewById(R.id.bt_update_false));

            assertFalse(dialog.isShowing());
            // After "later" the start goes on, which the now visible medal shows.
            assertEquals(View.VISIBLE, splash.findViewById(R.id.image_view_medal).getVisibility());
        } finally {
            host.stop();
        }
    }
}
