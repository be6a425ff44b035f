package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetor.daoran.entity.ConfirmEntity;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.PayDelegate;
import com.tgelec.zsxq.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** A channel without a pay SDK: the order is a QR code a parent scans, and the watch waits. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeOrderTest {

    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void orderQrWaitsUnpaidAndNoticesAPayment() {
        host = AppHost.start();
        // a build for another channel: the channel is chosen again as App.onCreate does
        ConfigManager.getInstant().getProjectBean().channel = "DR";
        PayDelegate.initChannel(host.app);
        PurchaseSteps.home(host).openActivityUtil.openOrderPayActivity("vip");
        host.settle();
        host.click(host.top(OrderPriceActivity.class).findViewById(R.id.image_view_1));

        QRCodeOrderActivity order = host.top(QRCodeOrderActivity.class);
        assertNotNull("passed " + host.passed, order);
        assertTrue(host.waitFor(() -> order.mBarcodeView.getDrawable() != null, 5000));
        ConfirmEntity.DataBean placed = host.server.state.orders.values().iterator().next();
        assertEquals(PurchaseSteps.MEMBER, placed.userId);
        assertEquals(host.server.baseUrl() + "pay/order?orderCode=" + placed.orderCode, PurchaseSteps.qr(order.mBarcodeView));

        host.passTime(Duration.ofSeconds(10));
        assertTrue("unpaid, it keeps waiting", order == host.top() && !order.isFinishing());

        // a parent paid (only a test can say so): the next poll, within 3 s, notices it
        host.server.state.memberships.put(PurchaseSteps.MEMBER, System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        host.passTime(Duration.ofMillis(3100));
        assertTrue(host.waitFor(() -> PurchaseSteps.toasts(host).contains("订购成功"), 3000));
        host.settle();
        assertNull(host.top(QRCodeOrderActivity.class));
    }
}
