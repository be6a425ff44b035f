/*
 * Watches login-init from the splash: the test subscribes itself to the default EventBus and
 * collects every LoginPayStatues posted. A normal start must post "loginInit" with a false status,
 * send one login-init and one user log to the server, and show the medal. When the product-list
 * POST fails, the splash must post "loginInitError", hide the medal and add a retry button to its
 * window. Clearing the failure and retrying must post "loginInit" and remove the button. The retry
 * screen's exit must end the app.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.brivetor.daoran.bean.event.LoginPayStatues;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Login-init asks the server for the user's products and reports the VIP state; a failure offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class LoginInitTest {
    private AppHost host;
    /**
     * Events in the order they were posted; the tests read indexes 0 and 1.
     */
    private final List<LoginPayStatues> statuses = new ArrayList<>();

    @Subscribe
    public void onLoginPayStatues(LoginPayStatues event) {
        statuses.add(event);
    }

    @Before
    public void setUp() {
        host = AppHost.start();
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        // Registered before any launch so that the first event posted lands at index 0.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void loginInitReportsNotAMemberAndTheSplashGoesOn() {
        host.launch();

        assertEquals("loginInit", statuses.get(0).action);
        assertFalse(statuses.get(0).mStatues);
        assertEquals(1, host.server.state.loginInits.size());
        assertEquals(1, host.server.state.userLogs.size());
        assertEquals(View.VISIBLE, host.top(SplashActivity.class).findViewById(R.id.image_view_medal).getVisibility());
    }

    @Test
    public void aFailingServerShowsRetryWhichRunsLoginInitAgain() {
        host.server.state.failing.add("POST /msg/user/product/list");
        host.launch();

        SplashActivity splash = host.top(SplashActivity.class);
        // Searched from the window's decor view, the whole view tree of the splash window.
        View retry = splash.getWindow().getDecorView().findViewById(R.id.btn_retry);
        assertNotNull(retry);
        assertEquals("loginInitError", statuses.get(0).action);
        assertEquals(View.GONE, splash.findViewById(R.id.image_view_medal).getVisibility());

        host.server.state.failing.clear();
        host.click(retry);

        // Null after the retry: the button is removed from the window, not just hidden.
        assertNull(splash.getWindow().getDecorView().findViewById(R.id.btn_retry));
        assertEquals("loginInit", statuses.get(1).action);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.image_view_medal).getVisibility());
    }

    @Test
    public void theRetryScreensExitEndsTheApp() {
        host.server.state.failing.add("POST /msg/user/product/list");
        host.launch();

        host.click(host.top().getWindow().getDecorView().findViewById(R.id.image_view_exit));
        // A non-null exitStatus shows the host recorded an exit of the app.
        assertNotNull(host.exitStatus);
    }
}
