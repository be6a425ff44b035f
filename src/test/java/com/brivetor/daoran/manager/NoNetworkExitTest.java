/*
 * Launches, reports the loss of the network, and expects the no-network dialog to show while
 * exitStatus is still null. Pressing back on the dialog while the network is still at -1 must set
 * exitStatus once the host settles.
 */
package com.brivetor.daoran.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brivetor.daoran.dialog.NoNetWorkStateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** Closing the no-network dialog while there is still no network leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkExitTest {

    @Test
    public void closingTheDialogWithoutNetworkLeavesTheApp() {
        AppHost host = AppHost.start();
        try {
            host.launch();
            host.setNetwork(-1);
            host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            host.settle(300);
            Dialog noNet = ShadowDialog.getLatestDialog();
            assertTrue(noNet instanceof NoNetWorkStateDialog && noNet.isShowing());
            assertNull(host.exitStatus);
            // Back is pressed on the dialog itself and the network type is not changed first, so
            // the no-network case decides what happens.
            noNet.onBackPressed();
            host.settle(300);
            assertNotNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
