/*
 * Checks the set-up of the App that Robolectric creates from the manifest. The test expects the
 * instance App.getInstance() returns, an MMKV value that can be written and read back, and the app
 * registered on the default EventBus. It also expects an XTCPayDelegate as the pay interface and
 * receivers for three actions.
 */
package com.brivetor.daoran.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.pay.XTCPayDelegate;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application from the manifest sets up storage, events, the pay channel and its receivers. */
@RunWith(RobolectricTestRunner.class)
public class AppOnCreateTest {

    @Test
    public void applicationRunsThroughItsSetUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getInstance());

        // MMKV.defaultMMKV() works only after MMKV has been initialised, so this round trip shows
        // that onCreate did that.
        MMKV.defaultMMKV().putString("token", "t1");
        assertEquals("t1", MMKV.defaultMMKV().getString("token", ""));
        assertTrue(EventBus.getDefault().isRegistered(app));
        assertTrue(PayDelegate.getPayInterface() instanceof XTCPayDelegate);
        assertTrue(hasReceiverFor(app, Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        assertTrue(hasReceiverFor(app, ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(hasReceiverFor(app, "loginAction"));
    }

    /**
     * Scans every receiver registered on the app and matches on its intent filter's action, so the
     * result does not depend on which receiver class handles the action.
     */
    private static boolean hasReceiverFor(App app, String action) {
        return shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.intentFilter.hasAction(action));
    }
}
