package common.ui.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The activities draw their own status bar (title, battery) at the top of the content, so the
 * system status bar is hidden.
 */
public class StatusBarUtil {

    public static void init(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
