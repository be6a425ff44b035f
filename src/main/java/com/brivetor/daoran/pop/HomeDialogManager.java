/*
 * Home-screen popup manager that adds its own activity field alongside the inherited one.
 */
package com.brivetor.daoran.pop;

import com.dr.iptv.msg.res.page.PageResponse;
import com.brivetor.daoran.activity.BaseActivity;

public class HomeDialogManager extends BasePopupDialogManager {

    /**
     * Hides the superclass field; the constructor sets both fields to the same activity.
     */
    public BaseActivity activity;
    public HomeDialogManager(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void showBackPressedDialog(PageResponse pageResponse) {
    }
}
