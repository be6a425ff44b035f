/*
 * Lists the chapters of one course, named by the value extra, and opens either the audio player or
 * an order prompt when a row is tapped. ChapterPresenter delivers pages to
 * onSuccess(ChapterEntity), and the LoadMoreScrollListener, given this activity, uses hasMore and
 * loadMore to fetch further pages; each request opens a loading dialog that loadingComplete
 * closes. The playing row is found from mCurrentPlayCode, which onResume reads from MMKV and a
 * MusicResVo event updates, with a fallback to the PlayService play list. Each resume also
 * refreshes auth and the VIP expiry on the shared user bean through the power endpoint, and every
 * row's lock icon and click target depend on that auth value.
 */
package com.brivetor.daoran.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.res.ChapterResponse;
import com.dr.iptv.msg.vo.ChapterVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.adapter.recycler.GeneralAdapter;
import com.brivetor.daoran.adapter.recycler.base.DRViewHolder;
import com.brivetor.daoran.bean.LogClickMsgBean;
import com.brivetor.daoran.bean.LogMsgBean;
import com.brivetor.daoran.bean.event.MusicResVo;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.helper.ShowLoadingHelper;
import com.brivetor.daoran.iview.ChapterView;
import com.brivetor.daoran.listener.DLoadMoreScrollListener;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.presenter.ChapterPresenter;
import com.brivetor.daoran.presenter.UnitPresenter;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.daoran.transform.ItemDecoration;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.util.StaticUtils;
import com.brivetor.daoran.video.PlayListManager;
import com.brivetor.daoran.view.HeaderView;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.daoran.cn.libfocuslayout.loadmore.LoadMoreListener;
import tv.daoran.cn.libfocuslayout.loadmore.LoadMoreScrollListener;

public class MenuListActivity extends BaseActivity implements LoadMoreListener, ChapterView {
    public static final String TAG = "MenuListActivity";
    /**
     * mValue is the course key sent to the chapter request, the player and the order prompt;
     * mTitleName is the header and toolbar text.
     */
    public String mValue;
    public String mTitleName;

    public RecyclerView mRecyclerView;
    public UnitPresenter mUnitPresenter;
    public ChapterPresenter mChapterPresenter;
    public GeneralAdapter<ChapterEntity.DataBean> mYDClassifyGeneralAdapter;
    public ShowLoadingHelper mShowLoadingHelper;
    public HeaderView mHeaderView;
    public boolean mVIP;
    /**
     * 是否可以免费播放
     */
    public boolean mFreeFlag; // true 免费
    /**
     * This holds the id of the chapter marked as playing; it is set in onResume and by
     * onResVoAfter.
     */
    public String mCurrentPlayCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_menu_list);
        // Both extras are read before initView and initData, which use them for the title and for
        // the chapter request.
        mTitleName = getIntent().getStringExtra("extra");
        mValue = getIntent().getStringExtra("value");
        // initView must run before initRecyclerView, which hands mHeaderView to
        // DLoadMoreScrollListener.
        initView();
        initRecyclerView();
        initData();
        // The activity receives MusicResVo events on onResVoAfter until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.img_bg;
    }

    private void initData() {
        // The null checks keep any existing presenter. mUnitPresenter gets no view because it only
        // sends visit logs on row clicks.
        if (mUnitPresenter == null) {
            mUnitPresenter = new UnitPresenter(GeneralDataSource.getInstance());
        }
        if (mChapterPresenter == null) {
            mChapterPresenter = new ChapterPresenter(GeneralDataSource.getInstance());
            mChapterPresenter.setView(this);
        }

        // The request starts and then the loading dialog opens; loadingComplete in onSuccess or
        // onFailed closes it.
        mChapterPresenter.getData(mValue);

        mShowLoadingHelper = new ShowLoadingHelper();
        mShowLoadingHelper.loadingDialog(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mYDClassifyGeneralAdapter = new GeneralAdapter<ChapterEntity.DataBean>(this, R.layout.menu_list_item) {
            @Override
            public void convert(DRViewHolder holder, ChapterEntity.DataBean dataBean, int position,
                                   List payloads) {
                TextView textViewName = holder.getView(R.id.text_view_name);
                textViewName.setText(dataBean.getVideoName());
                ImageView imageViewLock = holder.getView(R.id.image_view_lock);
                // The playing row gets yellow text and an animated gif in the lock slot; the other
                // rows get white text.
                boolean playPosition = isPlayPosition(dataBean.getId());
                int textColor = playPosition ? R.color.yellow_fac54a : R.color.white_ffffff;
                textViewName.setTextColor(ContextCompat.getColor(MenuListActivity.this, textColor));
                // mVIP is read from the user bean only while it is false, so once true it stays
                // true for this activity.
                if (!mVIP)
                    mVIP = ConfigManager.getInstant().getUserBean().isVIP();

                // auth is read from the user bean at bind time and captured by this row's click
                // listener, so a row keeps the value it was bound with until it is bound again.
                int auth = ConfigManager.getInstant().getUserBean().getAuth();
                if (!mVIP) {
                    isFree();
                }
                if (playPosition) {
                    imageViewLock.setVisibility(View.VISIBLE);
                    GlideUtils.loadGif(imageViewLock, R.drawable.img_player_gif, true);
                } else {
                    // With auth 0, the first row is free and shows no lock, and the other rows
                    // show the lock unless the chargingType saved in MMKV is 2. Any nonzero auth
                    // hides the lock on every row. Example: auth 0 and chargingType 1 lock
                    // positions 1 and up.
                    if (auth == 0) {
                        if (position == 0) { // 第一个免费时 不显示
                            imageViewLock.setVisibility(View.GONE);
                            imageViewLock.setImageResource(android.R.color.transparent);
                        } else {
                            int openType = MMKV.defaultMMKV().getInt("chargingType", 0);
                            if (openType == 2) {
                                imageViewLock.setVisibility(View.GONE);
                                imageViewLock.setImageResource(android.R.color.transparent);
                            } else {
                                imageViewLock.setVisibility(View.VISIBLE);
                                imageViewLock.setImageResource(R.drawable.img_lock);
                            }
                        }
                    } else {
                        imageViewLock.setVisibility(View.GONE);
                        imageViewLock.setImageResource(android.R.color.transparent);
                    }
                }


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // StaticUtils.doubleClick drops rapid repeated taps before anything is
                        // logged or opened.
                        if (StaticUtils.doubleClick()) return;

                        // Each accepted tap sends a detail visit log with the chapter id and name
                        // before navigating.
                        LogMsgBean logClickMsgBean = new LogClickMsgBean();
                        logClickMsgBean.setPage("detail");
                        logClickMsgBean.setCode(dataBean.getId());
                        logClickMsgBean.setCodeName(dataBean.getVideoName());
                        mUnitPresenter.sendVisitLog(logClickMsgBean);

                        // Navigation follows the lock rules. With auth 0, the player opens only
                        // for position 0 or when chargingType is 2; otherwise placeOrderEntry 2 is
                        // saved in MMKV and the order prompt opens for this course. Any nonzero
                        // auth opens the player at the tapped position.
                        if (auth == 0) {
                            if (position == 0) {
                                openActivityUtil.openAudioActivity(mValue, position);
                                return;
                            }

                            if (auth != 0) {
                                openActivityUtil.openAudioActivity(mValue, position);
                                return;
                            }

                            int openType = MMKV.defaultMMKV().getInt("chargingType", 0);
                            if (openType == 2) {
                                openActivityUtil.openAudioActivity(mValue, position);
                            } else {
                                MMKV.defaultMMKV().putInt("placeOrderEntry", 2);
                                openActivityUtil.openOrderTipsActivity(mValue);
                            }

                        } else {
                            openActivityUtil.openAudioActivity(mValue, position);
                        }
                    }


                });
            }
        };
        mRecyclerView.setAdapter(mYDClassifyGeneralAdapter);

        // The first listener triggers paging through this activity's hasMore and loadMore; the
        // second is given the header view, which is already bound by this point.
        mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(linearLayoutManager, this));
        mRecyclerView.addOnScrollListener(new DLoadMoreScrollListener(mHeaderView));

        int space = (int) getResources().getDimension(R.dimen.dp_10);
        ItemDecoration itemDecoration = new ItemDecoration(space, space, 0, space);
        mRecyclerView.addItemDecoration(itemDecoration);

    }


    private boolean isFree() {
        return mFreeFlag ? true : false;
    }

    /**
     * With no saved play code, the PlayService play list decides. If it plays another course
     * value, the result is false; otherwise the id must equal its current resource code. If the
     * list or its current resource is missing, the check falls through to comparing the id with
     * mCurrentPlayCode.
     */
    private boolean isPlayPosition(String id) {
        // 添加判断 当 上一次播放的 mCurrentPlayCode 为空时
        if (TextUtils.isEmpty(mCurrentPlayCode)) {
            PlayService service = PlayService.getInstance();
            PlayListManager playListManager = service.getPlayListManager();
            if (playListManager != null) {
                // 根据 当前播放的 value 与 detail 所有的相同
                String value = playListManager.getValue();
                if (!TextUtils.equals(value, mValue)) {
                    return false;
                }
                ResVo currentVideoResInfo = playListManager.getCurrentVideoResInfo();
                if (currentVideoResInfo != null) {
                    String code = currentVideoResInfo.getCode();
                    return TextUtils.equals(id, code);
                }

            }
        }
        return TextUtils.equals(mCurrentPlayCode, id);
    }

    /**
     * This needs mTitleName, so it runs after the extras are read; the title is used for both the
     * header and the toolbar.
     */
    private void initView() {
        mHeaderView = findViewById(R.id.header_view);
        mRecyclerView = findViewById(R.id.recycler_view);
        mHeaderView.setText(mTitleName);
        setXunToolBarTitle(mTitleName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity unregisters from EventBus and releases the dialog helper and chapter
        // presenter, nulling each so later callbacks skip them.
        EventBus.getDefault().unregister(this);
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.onDestroy();
            mShowLoadingHelper = null;
        }
        if (mChapterPresenter != null) {
            mChapterPresenter.onDestroy();
            mChapterPresenter = null;
        }
    }

    @Override
    public void onSuccess(ChapterResponse response) {
        PageBean<ChapterVo> pb = response.getPb();
        mFreeFlag = response.getCourseVo().getFreeFlag() == 1;
        List<ChapterVo> chapterVos = pb.getDataList();

        String msg = null;
        if (chapterVos == null || chapterVos.size() <= 0) {
            msg = getResources().getString(R.string.no_res);
        }
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, msg);
        }

    }

    @Override
    public void onSuccess(ChapterEntity chapterEntity) {
        String msg = null;
        List<ChapterEntity.DataBean> data = chapterEntity.getData();
        if (data != null && data.size() > 0) {
            mYDClassifyGeneralAdapter.addData1(data);
        } else {
            msg = getResources().getString(R.string.no_res);
        }

        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, msg);
        }

    }

    @Override
    public void onFailed(String msg) {
        Log.i(TAG, "onFailed: " + msg);
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, msg);
        }
    }

    private boolean isCanFreePlay(int auth) {
        if (auth == 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasMore() {
        return mChapterPresenter.isHasMoreData();
    }

    @Override
    public void loadMore() {
        // Each extra page opens the loading dialog again, and the matching onSuccess or onFailed
        // closes it.
        mChapterPresenter.getMoreData();
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingDialog(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume re-reads the playing id, VIP and auth for every visible row.
        // The saved "playingId" is read here, and onResVoAfter may replace it later.
        mCurrentPlayCode = MMKV.defaultMMKV().getString("playingId", "");
        if (mYDClassifyGeneralAdapter != null)
            mYDClassifyGeneralAdapter.notifyDataSetChanged();
        // getPowerData only updates the user bean and MMKV; it does not rebind the list itself.
        getPowerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResVoAfter(MusicResVo musicResVo) {
        Log.i(TAG, "onResVoAfter: ");
        String tag = musicResVo.getTag();
        if (TextUtils.equals(tag, "onResVoAfter")) {
            ResVo resVo = musicResVo.getResVo();
            if (resVo != null) {
                mCurrentPlayCode = resVo.getCode();
            } else if (musicResVo.dataBean != null) {
                mCurrentPlayCode = musicResVo.dataBean.getId();
            }
            if (mYDClassifyGeneralAdapter != null)
                mYDClassifyGeneralAdapter.notifyDataSetChanged();
        }
    }

    private void getPowerData() {
        // For code 200 with no data, auth and the expiry on the shared user bean are set to 0,
        // which brings back the locks in convert. With data, auth becomes 1, and the end time is
        // parsed as yyyy-MM-dd HH:mm:ss into milliseconds and stored on the bean and in MMKV, both
        // as a number and as the original string.
        apiService.power()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<PowerEntity>() {
                    @Override
                    public void onNext(@NonNull PowerEntity powerEntity) {
                        if (powerEntity.getCode() == 200) {
                            PowerEntity.DataBean info = powerEntity.getData();
                            if (info == null) {
                                ConfigManager.getInstant().getUserBean().setAuth(0);
                                ConfigManager.getInstant().getUserBean().setVipEndTime(0L);
                            } else {
                                ConfigManager.getInstant().getUserBean().setAuth(1);
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Long time = format.parse(info.getEndTime()).getTime();
                                    ConfigManager.getInstant().getUserBean().setVipEndTime(time);
                                    MMKV.defaultMMKV().putLong("vipEndTime", time);
                                    MMKV.defaultMMKV().putString("vipEndTimeStr", info.getEndTime());
                                    System.out.println(time);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
