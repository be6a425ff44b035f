/*
 * Simulates network changes by setting the host's network type and broadcasting
 * CONNECTIVITY_ACTION, then reads the newest dialog. Losing the network shows the no-network
 * dialog over the home screen, and Wi-Fi closes it. Mobile data shows a question dialog, also
 * owned by the home screen; its right button closes it without exiting or changing the top screen.
 * The helpers read the host field, so the test must set it before calling them.
 */
package com.brivetor.daoran.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brivetor.daoran.Journey;
import com.brivetor.daoran.dialog.NetWorkStateDialog;
import com.brivetor.daoran.dialog.NoNetWorkStateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** The no-network dialog and the mobile-data question over the screen in use. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPromptTest {
    private AppHost host;

    /** The system reports a change of the active network. */
    private Dialog network(int type) {
        // Type -1 stands for no active network.
        host.setNetwork(type);
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Settling 300 ms lets the receiver run and any dialog appear before the newest one is
        // read; if none was created, an earlier dialog comes back.
        host.settle(300);
        return ShadowDialog.getLatestDialog();
    }

    private static Object owner(Dialog dialog) {
        // The dialog's context wraps the activity it was built for, so the base context identifies
        // the owning screen.
        return ((ContextWrapper) dialog.getContext()).getBaseContext();
    }

    @Test
    public void promptsOverTheScreenInUse() {
        host = Journey.home();
        try {
            promptsOver(host.top());
        } finally {
            host.stop();
        }
    }

    private void promptsOver(Activity home) {
        Dialog noNet = network(-1);
        assertTrue(noNet instanceof NoNetWorkStateDialog);
        assertTrue(noNet.isShowing());
        assertSame(home, owner(noNet));

        network(ConnectivityManager.TYPE_WIFI);
        // The same no-network dialog object is checked, so Wi-Fi must close it rather than stack a
        // new one over it.
        assertFalse(noNet.isShowing());

        NetWorkStateDialog mobile = (NetWorkStateDialog) network(ConnectivityManager.TYPE_MOBILE);
        assertTrue(mobile.isShowing());
        assertSame(home, owner(mobile));
        assertEquals("正在使用流量,是否继续", mobile.mTextViewTitle.getText().toString());
        host.click(mobile.btnRight);
        assertFalse(mobile.isShowing());
        assertNull(host.exitStatus);
        assertSame(home, host.top());
    }
}
