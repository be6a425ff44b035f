package com.brivetor.daoran;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.daoran.activity.AudioPlayActivity;
import com.brivetor.daoran.activity.GradeActivity;
import com.brivetor.daoran.activity.MainActivity;
import com.brivetor.daoran.activity.SplashActivity;
import com.brivetor.daoran.activity.TagResListActivity;
import com.brivetor.daoran.service.PlayService;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import stubhost.AppHost;

/** The steps other jobs' tests cover, taken as a user would to reach a later state. */
public final class Journey {
    private Journey() {
    }

    /** A returning user (consent given) starts the app, taps the medals away and picks the first grade. */
    public static AppHost home() {
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        AppHost host = AppHost.start();
        host.launch();
        View medal;
        while (host.top() instanceof SplashActivity
                && (medal = host.top().findViewById(R.id.image_view_medal)).getVisibility() == View.VISIBLE) {
            host.click(medal);
        }
        if (host.top(GradeActivity.class) != null) {
            host.click(item(host.top(GradeActivity.class).findViewById(R.id.viewpager), 0));
        }
        if (host.top(MainActivity.class) == null) {
            host.stop();
            throw new AssertionError("home not reached: " + host.passed);
        }
        return host;
    }

    /** From home: the first tag, its first course (free), until the first chapter plays. */
    public static void listen(AppHost host) {
        host.click(item(host.top(MainActivity.class).findViewById(R.id.viewpager), 0));
        host.click(item(host.top(TagResListActivity.class).findViewById(R.id.recycler_view), 0));
        if (host.top(AudioPlayActivity.class) == null || !host.waitFor(Journey::playing, 10_000)) {
            throw new AssertionError("not playing: " + host.passed);
        }
    }

    public static boolean playing() {
        return PlayService.getInstance().getAudioPlay() != null && PlayService.getInstance().getAudioPlay().isPlaying();
    }

    /** The item view at a position of a RecyclerView, or of the one inside a ViewPager2. */
    public static View item(View list, int position) {
        RecyclerView recycler = list instanceof RecyclerView ? (RecyclerView) list : (RecyclerView) ((ViewGroup) list).getChildAt(0);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        View root = holder.itemView.findViewById(R.id.item_root);
        return root != null && root.hasOnClickListeners() ? root : holder.itemView;
    }
}
