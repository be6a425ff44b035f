/*
 * Opens the audio player, but first checks the active network. With no network it shows only the
 * empty layout. On Wi-Fi, on any type other than mobile, or on mobile once the stored flag is set,
 * it calls init() right away. On mobile without the flag it shows the cl panel, whose resume
 * button starts playback and whose pause button closes the screen. init() sets that flag, hides
 * the panel and puts an AudioFragment with the intent extras into the fragment container.
 */
package com.brivetor.daoran.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivetor.daoran.fragment.AudioFragment;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

public class AudioPlayActivity extends BaseActivity {

    /**
     * The flag is written before the fragment is added, so any run of init() counts as consent for
     * later mobile launches. The extras Bundle goes to AudioFragment as it is, and may be null.
     * replaceFragment only commits while isActivityResume is true. That is its starting value in
     * onCreate and is set again in onResume, so both call sites commit.
     */
    private void init() {
        MMKV.defaultMMKV().putBoolean("isShowTipsNet", true);
        findViewById(R.id.cl).setVisibility(View.GONE);
        Fragment audioFragment = new AudioFragment();
        Bundle bundle = getIntent().getExtras();
        audioFragment.setArguments(bundle);
        replaceFragment(R.id.fragment, audioFragment, "AudioFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragment);
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        // No fragment is loaded and cl keeps the visibility the layout gives it, so the screen
        // stays until the user leaves.
        if (activeNetworkInfo == null) {
            //无可用网络
            return;
        }
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            //WiFi网络
            init();
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Every init() sets this flag, so after one play, on WiFi, another non-mobile network or
            // confirmed here, later mobile launches skip the prompt.
            if (MMKV.defaultMMKV().getBoolean("isShowTipsNet", false)) {
                init();
            } else {
                // Playback waits for a tap: resume runs init(), which hides this panel again, and
                // pause closes the activity through BaseActivity.finish, which sets result 101.
                findViewById(R.id.cl).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_resume).setOnClickListener(v -> init());
                findViewById(R.id.iv_pause).setOnClickListener(v -> finish());
            }
        } else {
            init();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Replaces the base colour. prepareBackgroundManager uses it as the default background when
     * there is no URL, and as the placeholder and error image when there is one.
     */
    @Override
    public int getBackgroundRes() {
        return R.drawable.img_bg;
    }
}
