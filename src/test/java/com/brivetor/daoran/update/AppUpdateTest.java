/*
 * Launches with a mandatory newer version and install permission granted, confirms the update
 * dialog, and follows the download through to the install intent. The test waits up to ten seconds
 * for host.outside to receive an intent, then expects a ProgressDialog among the shown dialogs. It
 * also expects an ACTION_VIEW intent of the package-archive type, pointing at the file provider
 * URI with read permission granted. The cached file must hold the same bytes the server serves
 * under that name, and exitStatus must stay null throughout.
 */
package com.brivetor.daoran.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brivetor.daoran.activity.UpdateCheckTest;
import com.brivetor.daoran.dialog.UpdateApkDialog;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** A newer, mandatory version: OK downloads it from the server, checks it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void mandatoryUpdateDownloadsAndInstalls() throws Exception {
        // Unlike the other update tests, isFirst is set here before AppHost.start and not just
        // before launch.
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        AppHost host = AppHost.start();
        try {
            UpdateCheckTest.newerVersion(host, true);
            // Makes canRequestPackageInstalls report true for the app.
            shadowOf(host.app.getPackageManager()).setCanRequestPackageInstalls(true);
            host.launch();

            UpdateApkDialog dialog = (UpdateApkDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("版本：V2.2.0.5", ((TextView) dialog.findViewById(R.id.tv_apk_versions)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.bt_update_false).getVisibility());
            host.click(dialog.findViewById(R.id.bt_update_true));
            // host.outside collects intents sent outside the app; the first one is taken as the
            // installer hand-off.
            assertTrue(host.waitFor(() -> !host.outside.isEmpty(), 10_000));

            ProgressDialog progress = null;
            // Keeps the last ProgressDialog in the shown list; if none is found, no progress was
            // shown during the download.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressDialog) progress = (ProgressDialog) d;
            }
            assertNotNull(progress);
            Intent install = host.outside.get(0);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            Uri apk = install.getData();
            assertEquals("content://com.tgelec.zsxq.fileProvider/download/zsxq-2205.apk", apk.toString());
            // Masks the flags, so the check holds whatever other flags the intent carries.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            byte[] served;
            // Fetches the file again from the server's apk path, so the comparison checks that the
            // saved file is complete and unchanged.
            try (InputStream in = new URL(host.server.baseUrl() + "apk/zsxq-2205.apk").openStream()) {
                served = in.readAllBytes();
            }
            // Reads Download/zsxq-2205.apk under the cache directory, the same file name the
            // content URI ends with.
            assertArrayEquals(served, Files.readAllBytes(new File(host.app.getCacheDir(), "Download/zsxq-2205.apk").toPath()));
            assertNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
