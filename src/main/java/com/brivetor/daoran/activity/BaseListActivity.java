/*
 * Shows curriculum items in a RecyclerView under a header, as a base screen that subclasses fill
 * with data. onCreate inflates act_list and finds the header and list. init then plays and shows
 * the subclass title, builds the adapter, opens a loading dialog and calls initData(true).
 * Subclasses report results through the onSuccess overloads or onFailed, which replace the adapter
 * contents and close the dialog. The LoadMoreListener callbacks hasMore and loadMore forward to
 * the subclass's isMoreData and getMoreData.
 */
package com.brivetor.daoran.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.brivetor.daoran.adapter.recycler.GeneralAdapter;
import com.brivetor.daoran.adapter.recycler.base.DRViewHolder;
import com.brivetor.daoran.bean.LogMsgBean;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.CurriculumListEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.brivetor.daoran.helper.ShowLoadingHelper;
import com.brivetor.daoran.listener.DLoadMoreScrollListener;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.presenter.UnitPresenter;
import com.brivetor.daoran.transform.GlideRoundTransform;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.ImgUtil;
import com.brivetor.daoran.util.SoundPoolUtil;
import com.brivetor.daoran.util.StaticUtils;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.daoran.view.HeaderView;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import tv.daoran.cn.libfocuslayout.loadmore.LoadMoreListener;

import java.util.List;

public abstract class BaseListActivity extends BaseActivity implements LoadMoreListener {

    public RecyclerView mRecyclerView;
    public HeaderView mHeaderView;

    public GeneralAdapter<CurriculumListEntity.DataBean.ListBean> mGeneralAdapter;


    public ShowLoadingHelper mShowLoadingHelper;
    public UnitPresenter mUnitPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);

        // initView must run first, because init and initRecyclerView use the mHeaderView and
        // mRecyclerView that it assigns.
        initView();
        init();

    }

    private void init() {
        String text = getText();
        // The same title string is both played by the sound pool player and shown in the header.
        SoundPoolUtil.getInstance().play(text);
        mHeaderView.setText(text);

        initRecyclerView();

        // A helper that is already assigned is reused rather than replaced.
        if (mShowLoadingHelper == null) {
            mShowLoadingHelper = new ShowLoadingHelper();
        }
        mShowLoadingHelper.loadingDialog(this);

        // true marks the load started from onCreate, so a subclass can tell it apart from later
        // reloads.
        initData(true);
    }

    private void initRecyclerView() {

        // The project flag picks the layout. When true, it is a single-column list using
        // item_general_3 with a count label. Otherwise it is a two-column grid using
        // item_general_2.
        boolean type = ConfigManager.getInstant().getProjectBean().isProjectFFZD();

        int spanCount;
        int mLayoutId;
        final int finalDpH;

        if (type) {
            mLayoutId = R.layout.item_general_3;
            spanCount = 1;
            finalDpH = 0;
        } else {
            spanCount = 2;
            mLayoutId = R.layout.item_general_2;
            // finalDpH holds the resource id of dp_180, not a pixel size, and is 0 in the
            // single-column case. Either way it goes to StaticUtils.setGeneralData.
            finalDpH = R.dimen.dp_180;

        }

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, spanCount);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mGeneralAdapter = new GeneralAdapter<CurriculumListEntity.DataBean.ListBean>(this, mLayoutId) {
            @Override
            public void convert(DRViewHolder holder, CurriculumListEntity.DataBean.ListBean bean, int position, List<Object> payloads) {

                TextView textViewCount = (TextView) holder.getView(R.id.text_view_count);
                // The count label is filled and shown only in the single-column layout; for
                // example, a resource count of 12 becomes "共12集". In the grid the view keeps the
                // visibility its layout gives it.
                if (type) {
                    textViewCount.setText("共" + bean.getResourcesCount() + "集");
                    textViewCount.setVisibility(View.VISIBLE);
                }

                // A new rounding transform and RequestOptions are built for every row that is
                // bound.
                GlideRoundTransform TOP_LEFT_RIGHT = new GlideRoundTransform(false, false, false, false);
                
                RequestOptions requestOptions1 = GlideUtils.getRequestOptions(false).transform(TOP_LEFT_RIGHT);

                String imgUrl = ImgUtil.getImgUrl(bean.getImageJson());
                // setGeneralData fills the row from the item name and the image URL taken from its
                // image JSON. It returns the view that receives the click handler.
                StaticUtils.setGeneralData(holder, 0, finalDpH, bean.getName(), 0, imgUrl, 0, true, true, requestOptions1)
                        .setOnClickListener(v -> {
                            // When doubleClick returns true, the repeated tap is dropped, so the
                            // audio screen is not opened twice.
                            if (StaticUtils.doubleClick()) {
                                return;
                            }
                            int chargingType = bean.getChargingType();
                            // The item's charging type is written to the default MMKV store under
                            // "chargingType" before the audio screen is opened.
                            MMKV.defaultMMKV().putInt("chargingType", chargingType);

                            openActivityUtil.openAudioActivity(bean.getId(), 0);

                            LogMsgBean logMsgBean = new LogMsgBean();
                            logMsgBean.setPage("detail");
                            logMsgBean.setCode(bean.getCode());
                            logMsgBean.setCodeName(bean.getName());
                            // The presenter is created on the first click and reused for every
                            // later visit log.
                            if (mUnitPresenter == null){
                                mUnitPresenter = new UnitPresenter(GeneralDataSource.getInstance());
                            }
                            mUnitPresenter.sendVisitLog(logMsgBean);

                        });
            }
        };

        mRecyclerView.setAdapter(mGeneralAdapter);

        mRecyclerView.addOnScrollListener(new DLoadMoreScrollListener(mHeaderView));

    }

    private void initView() {
        mHeaderView = findViewById(R.id.header_view);
        mRecyclerView = findViewById(R.id.recycler_view);

    }

    public abstract void initData(boolean isInit);

    public abstract String getText();

    public abstract boolean isMoreData();

    public abstract void getMoreData();

    /**
     * Replaces the adapter items with the list inside the entity's data. A null entity or null
     * data throws a NullPointerException here.
     */
    public void onSuccess(CurriculumListEntity entity) {
        CurriculumListEntity.DataBean data = entity.getData();
        List<CurriculumListEntity.DataBean.ListBean> list = data.getList();
        mGeneralAdapter.resetData1(list);

        // The helper is null after onDestroy, so a response that arrives late skips closing the
        // dialog.
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, null);
        }
    }

    /**
     * Works like the list overload, but hands the records list to resetData2.
     */
    public void onSuccess(CurriculumRecordsEntity response) {
        List<CurriculumRecordsEntity.DataBean> list = response.getData();

        mGeneralAdapter.resetData2(list);

        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, null);
        }
    }


    public void onSuccess(ResListResponse response) {

    }

    /**
     * Shows the message as a toast and passes it to loadingComplete, whereas the success paths
     * pass null.
     */
    public void onFailed(String msg) {
        ToastUtils.showText(msg);

        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, msg);
        }
    }

    @Override
    public boolean hasMore() {
        return isMoreData();
    }

    @Override
    public void loadMore() {
        getMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing and nulling the helper makes the null checks in the result callbacks skip
        // their work once the screen is gone.
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.onDestroy();
            mShowLoadingHelper = null;
        }
    }

}
