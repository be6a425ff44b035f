/*
 * Shows the user's profile as a two-column grid of medals, a detail overlay for a tapped medal,
 * and the membership expiry text. On create, the views are bound and the grid is set up, and then
 * a MedalPresenter fetches medals that come back through onSuccess. Each resume separately calls
 * the power endpoint, saves the expiry in MMKV under vipEndTime and passes it to the adapter. The
 * medal list gets a blank MedalVo at both ends, and both the click handler and the item spacing
 * rely on those two padding entries.
 */
package com.brivetor.daoran.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.vo.MedalVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.adapter.MemberInfoAdapter;
import com.brivetor.daoran.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.IMedalView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.presenter.MedalPresenter;
import com.brivetor.daoran.transform.ItemDecoration;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.view.HeaderView;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MemberInfoActivity extends BaseActivity implements IMedalView {

    public static final String TAG = "MemberInfoActivity";

    public RecyclerView mRecyclerView;
    public MemberInfoAdapter mInfoAdapter;
    public MedalPresenter mPresenter;
    /**
     * ll_ is the detail overlay that holds mImageView and mTextView; tapping its image hides it
     * again.
     */
    public View ll_;
    public ImageView mImageView;
    public TextView mTextView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_info);
        // initReclcyerView needs mRecyclerView bound by initView, and initData starts the fetch
        // only once the adapter exists to receive the result.
        initView();
        initReclcyerView();
        initData();
    }

    private void initData() {
        mPresenter = new MedalPresenter(GeneralDataSource.getInstance());
        mPresenter.setView(this);
        mPresenter.getData();
    }



    private void initReclcyerView() {
        // The grid has two spans per row; the adapter returns each position's span size, so an
        // entry may take one column or both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mInfoAdapter.getSpanSize(position);
            }
        });
        mInfoAdapter = new MemberInfoAdapter(this, R.layout.item_general_medal);
        mInfoAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<MedalVo> datas = mInfoAdapter.getDatas();
                // Position 0 and the last position are the blank MedalVo entries added in
                // onSuccess, so taps on them open no detail.
                if (position == 0 || position == datas.size() - 1) return;
                MedalVo medalVo = datas.get(position);
                showImageDetailed(medalVo);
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
        mRecyclerView.setAdapter(mInfoAdapter);
        int space = (int) getResources().getDimension(R.dimen.dp_20);
        // The base ItemDecoration sets the offsets first, and this override then trims them for
        // the rows at the end of the list.
        ItemDecoration decoration = new ItemDecoration(space, space, 0, space){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int itemCount = adapter.getItemCount();
                Log.i(TAG, "getItemOffsets: " + itemPosition);
                //最后一个为空view   去除上下的 space
                if (itemPosition == itemCount - 1) {
                    outRect.top = 0;
                    outRect.bottom = 0;
                    return;
                }

                // The last real medal loses its bottom gap. Example: with 6 entries (blank, four
                // medals, blank), position 4 gets bottom 0, and position 5, the trailing blank,
                // already had both top and bottom cleared above.
                if (itemPosition == itemCount - 2) {
                    outRect.bottom = 0;
                }


                // 偶数
                if (itemCount % 2 == 0) {
                    if (itemPosition == itemCount - 3) {
                        outRect.bottom = 0;
                    }

                }
            }
        };
        decoration.setPosition(1);
        mRecyclerView.addItemDecoration(decoration);

    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        ll_ = findViewById(R.id.ll_item);
        mImageView = findViewById(R.id.ll_image_view);
        mTextView = findViewById(R.id.ll_text_view);
        HeaderView headerView = findViewById(R.id.header_view);
        headerView.setText("个人信息");
        // Tapping the enlarged image closes the overlay.
        mImageView.setOnClickListener(v -> {
            ll_.setVisibility(View.GONE);
        });

    }

    private void showImageDetailed(MedalVo medalVo) {
        // A null medal leaves the overlay as it was; otherwise the image, the mark text and the
        // visible overlay are set together.
        if (medalVo != null) {
            GlideUtils.loadPicture(medalVo.getImg(), mImageView);
            String mark = medalVo.getMark();
            mTextView.setText(mark);
            ll_.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed along with the activity and nulled so it is not used again.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the membership text is fetched again after returning from
        // another screen.
        Api.getInstance(App.getInstance()).getApiService()
                .power()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<PowerEntity>() {
                    @Override
                    public void onNext(@NonNull PowerEntity powerEntity) {
                        // Only code 200 changes anything; other codes and errors leave the stored
                        // expiry and the adapter text untouched.
                        if (powerEntity.getCode() == 200) {
                            PowerEntity.DataBean info = powerEntity.getData();
                            // No data means no membership: the stored expiry is reset to 0, and
                            // the adapter shows the not-a-member text with the locally stored user
                            // id.
                            if (info == null) {
                                MMKV.defaultMMKV().putLong("vipEndTime", 0L);
                                mInfoAdapter.setVipData("不是会员", ConfigManager.getInstant().getUserBean().getUserId());
                            }else {
                                // The expiry goes into MMKV as epoch milliseconds, while the
                                // adapter receives the raw string.
                                long stringToDate = getStringToDate(info.getEndTime());
                                MMKV.defaultMMKV().putLong("vipEndTime", stringToDate);
                                mInfoAdapter.setVipData(info.getEndTime(), info.getUserId());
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

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the default time zone into epoch milliseconds. If
     * parsing fails, date keeps the Date created beforehand, so the current time is returned.
     */
    public static long getStringToDate(String string) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = format1.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    @Override
    public String getXunToolBarTitle() {
        return "用户中心";
    }

    @Override
    public void onSuccess(MedalResponse medalResponse) {
        // The medal info is passed on first. The page's list is then padded in place with a blank
        // MedalVo at index 0 and at the end before it replaces the adapter data, so 4 medals
        // become 6 entries.
        if (mInfoAdapter != null) {
            mInfoAdapter.setMedalInfo(medalResponse.getInfo());
            PageBean<MedalVo> pageBean = medalResponse.getInfo().getPageBean();
            List<MedalVo> dataList = pageBean.getDataList();
            dataList.add(0, new MedalVo());
            dataList.add(new MedalVo());
            mInfoAdapter.resetData(dataList);
        }
    }

    @Override
    public void onFailed(String msg) {

    }
}
