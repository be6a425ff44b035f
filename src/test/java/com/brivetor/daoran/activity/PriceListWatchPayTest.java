package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivetor.daoran.entity.ConfirmEntity;
import com.brivetor.daoran.manager.ConfigManager;
import com.brirevan.payapi.paymanager.PayApiManager;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Price list -> order on the watch's pay app, which answers unpaid unless a test says paid. */
@RunWith(RobolectricTestRunner.class)
public class PriceListWatchPayTest {

    private AppHost host;

    @Before
    public void start() {
        host = AppHost.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Home -> the price list (with its prices), the way OpenActivityUtil opens it. */
    private OrderPriceActivity priceList() {
        PurchaseSteps.home(host).openActivityUtil.openOrderPayActivity("vip");
        host.waitFor(() -> host.top(OrderPriceActivity.class) != null && host.top(OrderPriceActivity.class).annualPackagePrice > 0, 5000);
        return host.top(OrderPriceActivity.class);
    }

    /** Whether the server has got (within a few seconds) the pay log of that result. */
    private boolean payLogged(String payInfo) {
        return host.waitFor(() -> {
            synchronized (host.server.state) {
                return host.server.state.logs.stream().anyMatch(log -> log.msg.contains("orderResult")
                        && log.msg.contains("\\\"payInfo\\\":\\\"" + payInfo + "\\\""));
            }
        }, 5000);
    }

    @Test
    public void monthOrderGoesToTheWatchPayAppAndStaysUnpaid() {
        OrderPriceActivity prices = priceList();
        assertEquals(19.9, prices.monthlyPrice, 0);
        assertEquals(49, prices.packagePrice);
        assertEquals(168, prices.annualPackagePrice);

        host.click(prices.findViewById(R.id.image_view_1));

        XTCOrderActivity order = host.top(XTCOrderActivity.class);
        assertNotNull("passed " + host.passed, order);
        // the pay app's answer (other error) comes back and is shown and logged
        assertTrue(host.waitFor(() -> PurchaseSteps.toasts(host).contains("其它错误"), 5000));
        assertTrue(payLogged("其它错误"));
        assertEquals(19, order.mLogPayBean.price); // the logged price: 19.9 in the log's int
        assertTrue(order.mTitle.endsWith("-包月"));
        // the intent it was opened with (the pay answer's has replaced getIntent)
        assertEquals(19.9, host.stack.get(host.stack.size() - 1).intent.getDoubleExtra("price", 0), 0);
        List<ConfirmEntity.DataBean> orders = List.copyOf(host.server.state.orders.values());
        assertEquals(1, orders.size());
        assertEquals(PurchaseSteps.MEMBER, orders.get(0).userId);
        assertEquals(1, orders.get(0).orderType);
        assertEquals(19.9, orders.get(0).paidPrice, 0);
        assertFalse(ConfigManager.getInstant().getUserBean().isVIP());
        assertTrue(host.server.state.memberships.isEmpty());
    }

    @Test
    public void payAnswerCodes() {
        host.click(priceList().findViewById(R.id.image_view_2));
        XTCOrderActivity order = host.top(XTCOrderActivity.class);
        assertTrue(host.waitFor(() -> PurchaseSteps.toasts(host).contains("其它错误"), 5000));
        Intent answer = new Intent(host.app, XTCOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        order.startActivity(new Intent(answer).putExtra(PayApiManager.EXTRA_ERROR_CODE, "1003"));
        host.settle();
        assertTrue(PurchaseSteps.toasts(host).contains("支付频繁,请稍后再使用"));
        order.startActivity(new Intent(answer).putExtra(PayApiManager.EXTRA_ERROR_CODE, "77"));
        host.settle();
        assertTrue("an unknown code is an order failure", payLogged("订购失败"));
        assertSame(order, host.top());

        // paid, as only a test can say: the member's new end time closes the order and price pages
        host.server.state.memberships.put(PurchaseSteps.MEMBER, System.currentTimeMillis() + 90L * 24 * 3600 * 1000);
        order.startActivity(new Intent(answer).putExtra(PayApiManager.EXTRA_ERROR_CODE, "1"));
        assertTrue(payLogged("订购成功"));
        assertTrue("passed " + host.passed, host.waitFor(() -> host.top(MainActivity.class) != null, 5000));
        assertTrue(ConfigManager.getInstant().getUserBean().isVIP());
    }

    @Test
    public void renewalRulesOnTheStoredEndTime() {
        OrderPriceActivity prices = priceList();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        MMKV.defaultMMKV().putLong("vipEndTime", end.getTimeInMillis());
        // a year left: no month, quarter or year more
        for (int tile : new int[]{R.id.image_view_1, R.id.image_view_2, R.id.image_view_3}) {
            host.click(prices.findViewById(tile));
        }
        String blocked = host.app.getString(R.string.you_vip_end);
        assertEquals(3, PurchaseSteps.toasts(host).stream().filter(blocked::equals).count());
        assertSame(prices, host.top());

        // two months left: no year yet, but a quarter
        end = Calendar.getInstance();
        end.add(Calendar.MONTH, 2);
        MMKV.defaultMMKV().putLong("vipEndTime", end.getTimeInMillis());
        host.click(prices.findViewById(R.id.image_view_3));
        assertEquals(4, PurchaseSteps.toasts(host).stream().filter(blocked::equals).count());
        assertNull(host.top(XTCOrderActivity.class));
        host.click(prices.findViewById(R.id.image_view_2));
        assertNotNull(host.top(XTCOrderActivity.class));
        assertEquals(2, MMKV.defaultMMKV().getInt("orderType", 0));
    }
}
