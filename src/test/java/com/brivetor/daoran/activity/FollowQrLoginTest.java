package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.manager.ConfigManager;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Sign in by scanning the follow QR code with a phone. */
@RunWith(RobolectricTestRunner.class)
public class FollowQrLoginTest {

    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void scanningTheFollowQrSignsInAndTheStartGoesOn() throws Exception {
        host = AppHost.start();
        ConfigManager.getInstant().getProjectBean().openFollow = true;
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        host.launch();

        FollowActivity follow = host.top(FollowActivity.class);
        assertNotNull("passed " + host.passed, follow);
        assertTrue(host.waitFor(() -> follow.barcodeView.getDrawable() != null, 5000));
        String scene = follow.mSceneStr;
        String qr = PurchaseSteps.qr(follow.barcodeView);
        assertEquals(host.server.msgUrl() + "mp/scan?sceneStr=" + scene, qr);

        // not scanned yet: it keeps asking and waits
        host.passTime(Duration.ofSeconds(7));
        assertTrue(follow == host.top() && !ConfigManager.getInstant().getUserBean().isLogin());
        // a poll fails (for a poll period): it goes on asking
        host.server.state.failing.add("POST /msg/mp/login");
        host.passTime(Duration.ofSeconds(4));
        host.server.state.failing.clear();

        // the phone scans it
        try (InputStream in = new URL(qr + "&memberId=m7").openStream()) {
            in.readAllBytes();
        }
        assertTrue(host.waitFor(() -> host.top(FollowActivity.class) == null, 5000));
        assertEquals("m7", ConfigManager.getInstant().getUserBean().getMemberId());
        assertTrue(PurchaseSteps.toasts(host).contains("登录成功"));
        // the start goes on for the member: medals, then the grade page signs in to cms as m7
        PurchaseSteps.passMedals(host);
        assertNotNull("passed " + host.passed, host.top(GradeActivity.class));
        assertTrue(host.waitFor(() -> {
            synchronized (host.server.state) {
                return host.server.state.tokens.containsValue("m7");
            }
        }, 5000));
    }
}
