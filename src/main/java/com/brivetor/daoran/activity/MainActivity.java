/*
 * Home screen that loads one page of elements and shows them in a ViewPager2. The page id is read
 * from MMKV under the project's home-page key and requested through apiService, and a successful
 * reply replaces the adapter's data. Clicking a tag element opens its resource list, and an
 * EventBus "onSuccess" play event reloads the page. The launching intent and every later intent
 * pass through onAction, which may jump on to payment or to the audio player. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.brivetor.daoran.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.daoran.adapter.HomeAdapter;
import com.brivetor.daoran.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.daoran.entity.PageEntity;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.dr.library_videoview.event.OnPlayEvent;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home: the page whose id GradeActivity saved, shown as an endless carousel of its elements. A
 * tag element opens that tag's course list. The "action" extra ("pay" or "play") comes from
 * screens that wanted to go on from home.
 */
public class MainActivity extends BaseActivity {

    public ViewPager2 mViewpager;
    public HomeAdapter mHomeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);

        mViewpager = findViewById(R.id.viewpager);
        mHomeAdapter = new HomeAdapter(this, R.layout.item_home);
        mHomeAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only tag elements react to a click; clicks on other element types do nothing.
                ElementVo elementVo = mHomeAdapter.getDatas().get(position);
                if (openActivityUtil.isTag(elementVo.getElementType())) {
                    openActivityUtil.openTagResListActivity(elementVo.getElementValue(), elementVo.getElementName());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {
            }
        });
        mViewpager.setAdapter(mHomeAdapter);

        // Paired with unregister in onDestroy; without that, EventBus would keep a reference to
        // the destroyed Activity.
        EventBus.getDefault().register(this);
        getPage();
        // The launching intent gets the same action handling as intents delivered later through
        // onNewIntent.
        onAction(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onAction(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** GradeActivity's "onSuccess": a new grade was chosen, so its page is loaded. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(OnPlayEvent event) {
        if ("onSuccess".equals(event.getAction())) {
            getPage();
        }
    }

    private void getPage() {
        // The id is read on each call, so after a new grade is chosen, the reload from onPlayEvent
        // picks up the id saved for it.
        String pageId = MMKV.defaultMMKV().getString(ConfigManager.getInstant().getProjectBean().getHomePageIdKey(), "");
        apiService.page(pageId).compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<PageEntity>() {
            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("MainActivity", "home page request failed", e);
            }

            @Override
            public void onNext(@NonNull PageEntity pageEntity) {
                // A reply with a code other than 200, or with no data, leaves the current carousel
                // unchanged; request errors are only logged.
                if (pageEntity.getCode() == 200 && pageEntity.getData() != null) {
                    mHomeAdapter.resetData(pageEntity.getData().getTiledList());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * "pay" goes on to the membership price list, "play" back to the player of the course
     * being played.
     */
    private void onAction(Intent intent) {
        // A null or unknown action does nothing, because each comparison is called on the literal
        // and not on the extra.
        String action = intent.getStringExtra("action");
        if ("pay".equals(action)) {
            openActivityUtil.openOrderPayActivity("vip");
        } else if ("play".equals(action)) {
            PlayService playService = PlayService.getInstance();
            // Resumes with the service's current course id and list position, read when the intent
            // arrives.
            openActivityUtil.openAudioActivity(playService.curriculmId, playService.getPlayListManager().getCurrentPos());
        }
    }
}
