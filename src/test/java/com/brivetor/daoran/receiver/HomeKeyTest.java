/*
 * Sends ACTION_CLOSE_SYSTEM_DIALOGS twice after launch. With reason "recentapps" exitStatus must
 * stay null, and with reason "homekey" it must be set, so the receiver tells the two reasons
 * apart.
 */
package com.brivetor.daoran.receiver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The home key ends the app; the system's other reasons to close its dialogs don't. */
@RunWith(RobolectricTestRunner.class)
public class HomeKeyTest {

    @Test
    public void homeKeyEndsTheApp() {
        AppHost host = AppHost.start();
        try {
            host.launch();
            host.app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
            host.settle(300);
            assertNull(host.exitStatus);
            host.app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            host.settle(300);
            assertNotNull(host.exitStatus);
        } finally {
            host.stop();
        }
    }
}
