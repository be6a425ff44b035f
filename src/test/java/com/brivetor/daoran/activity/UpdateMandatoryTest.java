/*
 * Checks that a version with mustUpdate set is offered even when "currentDataTime" already holds
 * the current date-time. That same stored time stops the optional offer in UpdateOnceADayTest. The
 * dialog must show with its decline button GONE, and the splash medal stays hidden because the
 * start cannot move on.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.brivetor.daoran.dialog.UpdateApkDialog;
import com.brivetor.daoran.util.DateUtils;
import com.brivetor.daoran.util.SharedPreferencesUtils;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** A mandatory update is offered on every start, with no "later". */
@RunWith(RobolectricTestRunner.class)
public class UpdateMandatoryTest {

    @Test
    public void aMandatoryUpdateShowsEvenIfOfferedTodayWithoutLater() {
        AppHost host = AppHost.start();
        try {
            UpdateCheckTest.newerVersion(host, true);
            // Written with the real clock just before launch, so it falls on the same day as the
            // check; only mustUpdate differs from UpdateOnceADayTest.
            SharedPreferencesUtils.saveString(host.app, "currentDataTime", DateUtils.getDateTimeFromMillis(System.currentTimeMillis()));
            MMKV.defaultMMKV().putBoolean("isFirst", false);
            host.launch();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof UpdateApkDialog && dialog.isShowing());
            assertEquals(View.GONE, dialog.findViewById(R.id.bt_update_false).getVisibility());
            assertEquals(View.GONE, host.top(SplashActivity.class).findViewById(R.id.image_view_medal).getVisibility());
        } finally {
            host.stop();
        }
    }
}
