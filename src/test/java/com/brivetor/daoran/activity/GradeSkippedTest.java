package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brivetor.daoran.manager.ConfigManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Once a grade was chosen, later starts go straight home with its page. */
@RunWith(RobolectricTestRunner.class)
public class GradeSkippedTest {

    @Test
    public void aChosenGradeSkipsTheGradePage() {
        AppHost host = AppHost.start();
        host.authCentre.account = null; // no account on the watch: the start goes on as a guest
        try {
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            MMKV.defaultMMKV().putBoolean("isShowGradeFragment", false);
            MMKV.defaultMMKV().putString(ConfigManager.getInstant().getProjectBean().getHomePageIdKey(), "home2");
            GradeChoiceTest.closeAllMedals(host);
            host.launch();

            MainActivity main = host.top(MainActivity.class);
            assertEquals("12", main.mHomeAdapter.getDatas().get(0).getElementValue()); // home2's first tag
            assertFalse(host.passed.contains("GradeActivity"));
        } finally {
            host.stop();
        }
    }
}
