package com.melvanex.xunstatusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Battery icon of the status bar (id power_icon in the toolbar layout); it shows the drawable the
 * layout gives it.
 */
public class BatteryView extends ImageView {

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
