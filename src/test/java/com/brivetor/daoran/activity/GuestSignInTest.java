package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.manager.ConfigManager;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** With no member id the app asks the watch's auth centre; with no account on the watch it goes on as a guest. */
@RunWith(RobolectricTestRunner.class)
public class GuestSignInTest {

    @Test
    public void withoutAWatchAccountTheChildGoesOnAsGuest() {
        AppHost host = AppHost.start();
        host.authCentre.account = null;
        try {
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            host.launch();

            assertTrue(PurchaseSteps.toasts(host).contains(host.app.getString(R.string.get_userinfo_fail_youke)));
            assertTrue(host.outside.isEmpty());
            assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
            // login-init followed: its login log reached the server
            assertEquals(1, host.server.state.userLogs.size());
        } finally {
            host.stop();
        }
    }
}
