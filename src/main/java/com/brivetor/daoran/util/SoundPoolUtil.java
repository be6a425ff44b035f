/*
 * A shared, eagerly created helper that stores an Activity and turns a label into a short category
 * key, which it logs.
 */
package com.brivetor.daoran.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.VideoView;

public class SoundPoolUtil {

    public Activity mActivity;

    public static final String TAG = "SoundPoolUtil";

    public static SoundPoolUtil soundPoolUtil = new SoundPoolUtil();

    public static SoundPoolUtil getInstance() {
        return soundPoolUtil;
    }

    public void init(Activity activity, VideoView videoView) {
        // Only the activity is kept; the VideoView argument is not stored.
        mActivity = activity;
    }

    public String mResId;

    public void play(String resId) {
        Log.i(TAG, "play: " + resId);
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        // Keywords are checked in this fixed order and the first match wins, so a label containing
        // both 国学 and 英语 yields guoxue. A label with no match yields an empty string.
        String id = resId.contains("国学") ? "guoxue" :
                resId.contains("科普") ? "kepu" :
                        resId.contains("快乐") ? "kuaile" :
                                resId.contains("数学") ? "suxue" :
                                        resId.contains("英语") ? "yinyu" :
                                                resId.contains("语文") ? "yuwen" :
                                                        resId.contains("幼小") ? "youxiao" : "";
        Log.i(TAG, "play: id= " + id);
    }


}
