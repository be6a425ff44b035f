/*
 * Checks that pressing Back on a mandatory update dialog ends the app's process. The host runs the
 * app under Robolectric and records System.exit in exitStatus instead of ending the JVM. The test
 * checks that the dialog is showing and that no exit has happened yet. It then sends Back, runs
 * the app and expects an exit status.
 */
package com.brivetor.daoran.update;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.brivetor.daoran.activity.UpdateCheckTest;
import com.brivetor.daoran.dialog.UpdateApkDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** Refusing a mandatory update (Back on its dialog) leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class MandatoryUpdateRefusedTest {

    @Test
    public void refusingLeavesTheApp() {
        // The flag is written before the host starts the app, so the launch already reads it as
        // false.
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        AppHost host = AppHost.start();
        try {
            // The second argument is true here and false in the optional-update test.
            UpdateCheckTest.newerVersion(host, true);
            host.launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof UpdateApkDialog && dialog.isShowing());
            // No exit before Back, so a later exit status comes from the key press.
            assertNull(host.exitStatus);
            // The Back key reaches the dialog through the main thread's queue.
            new Handler(Looper.getMainLooper()).post(() -> dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            // settle returns as soon as exitStatus is set, or after 300 ms with nothing changing.
            host.settle(300);
            assertNotNull(host.exitStatus);
        } finally {
            // Runs even when an assertion fails, so the server stops and the exit trap is removed
            // before the next test.
            host.stop();
        }
    }
}
