/*
 * Abstract list screen that shows collect entries in a grid. onCreate inflates act_list, finds the
 * header and the RecyclerView, then init() plays the title sound, labels the header, builds the
 * adapter and shows a loading dialog before asking the subclass for the first page through
 * initData(true). Subclasses report results through onFailed or one of the onSuccess overloads,
 * which reset the adapter and end the loading dialog. Load-more requests from the library listener
 * go to the subclass's getMoreData and isMoreData.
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
import com.brivetor.daoran.entity.CollectEntity;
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
import com.tgelec.zsxq.R;

import tv.daoran.cn.libfocuslayout.loadmore.LoadMoreListener;

import java.util.List;

public abstract class BaseCLListActivity extends BaseActivity implements LoadMoreListener {
    public HeaderView mHeaderView;
    public RecyclerView mRecyclerView;
    public ShowLoadingHelper mShowLoadingHelper;
    /**
     * Created on the first item tap and then reused for every later visit log.
     */
    public UnitPresenter mUnitPresenter;
    public GeneralAdapter<CollectEntity.DataBean.ListBean> mGeneralAdapter;

    public abstract String getText();

    /**
     * The loading helper is created only if it is missing, so a subclass may set one before this
     * runs. initData(true) comes last because the adapter must exist before results arrive.
     */
    private void init() {
        String title = getText();
        SoundPoolUtil.getInstance().play(title);
        mHeaderView.setText(title);
        initRecyclerView();
        if (mShowLoadingHelper == null) {
            mShowLoadingHelper = new ShowLoadingHelper();
        }
        mShowLoadingHelper.loadingDialog(this);
        initData(true);
    }

    /**
     * The project flag fixes the layout for the life of this adapter. FFZD projects get one column
     * of item_general_3 with item width 0. Others get two columns of item_general_2 with item
     * width R.dimen.dp_180, which is a dimension resource id, not a pixel size.
     */
    private void initRecyclerView() {
        boolean ffzd = ConfigManager.getInstant().getProjectBean().isProjectFFZD();
        int layoutRes;
        int spanCount;
        int itemWidth;
        if (ffzd) {
            spanCount = 1;
            layoutRes = R.layout.item_general_3;
            itemWidth = 0;
        } else {
            spanCount = 2;
            layoutRes = R.layout.item_general_2;
            itemWidth = R.dimen.dp_180;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mGeneralAdapter = new GeneralAdapter<CollectEntity.DataBean.ListBean>(this, layoutRes) {
            // The count view is only ever made visible. Since ffzd never changes for this adapter,
            // recycled holders never need it hidden again.
            @Override
            public void convert(DRViewHolder holder, CollectEntity.DataBean.ListBean data, int position, List<Object> payloads) {
                TextView tvVistCount = holder.getView(R.id.text_view_count);
                if (ffzd) {
                    tvVistCount.setVisibility(View.VISIBLE);
                }
                GlideRoundTransform transform = new GlideRoundTransform(false, false, false, false);
                RequestOptions options = GlideUtils.getRequestOptions(false).transform(transform);
                String imgUrl = ImgUtil.getImgUrl(data.getImageJson());
                StaticUtils.setGeneralData(holder, 0, itemWidth, data.getName(), 0,
                        imgUrl, 0, true, true, options).setOnClickListener(v -> {
                    // Repeated taps are dropped by StaticUtils.doubleClick before anything opens
                    // or is logged.
                    if (StaticUtils.doubleClick()) {
                        return;
                    }

                    // The audio screen opens first. The visit log sends the item's code and name
                    // with the page "detail".
                    openActivityUtil.openAudioActivity(data.getId(), 0);
                    LogMsgBean logMsgBean = new LogMsgBean();
                    logMsgBean.setPage("detail");
                    logMsgBean.setCode(data.getCode());
                    logMsgBean.setCodeName(data.getName());
                    if (mUnitPresenter == null) {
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
        mHeaderView = (HeaderView) findViewById(R.id.header_view);
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        initView();
        init();
    }

    /**
     * Clearing the helper after destroy makes later onFailed or onSuccess callbacks skip
     * loadingComplete.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.onDestroy();
            mShowLoadingHelper = null;
        }
    }

    public abstract void initData(boolean reset);

    public abstract void getMoreData();

    public abstract boolean isMoreData();

    /**
     * Bridges the library's load-more callback to the subclass's paging. hasMore below does the
     * same for the "more pages" check.
     */
    @Override
    public void loadMore() {
        getMoreData();
    }

    @Override
    public boolean hasMore() {
        return isMoreData();
    }

    /**
     * The toast is shown even after destroy. Only the dialog update needs the helper.
     */
    public void onFailed(String msg) {
        ToastUtils.showText(msg);
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, msg);
        }
    }

    /**
     * Each overload uses its own adapter reset: resetData3 for collect lists, resetData1 for
     * curriculum lists and resetData2 for curriculum records.
     */
    public void onSuccess(CollectEntity collectEntity) {
        List<CollectEntity.DataBean.ListBean> listBeans = collectEntity.getData().getList();
        mGeneralAdapter.resetData3(listBeans);
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, null);
        }
    }

    public void onSuccess(CurriculumListEntity curriculumListEntity) {
        CurriculumListEntity.DataBean dataBean = curriculumListEntity.getData();
        List<CurriculumListEntity.DataBean.ListBean> dataBean1 = curriculumListEntity.getData().getList();
        mGeneralAdapter.resetData1(dataBean1);
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, null);
        }
    }

    public void onSuccess(CurriculumRecordsEntity curriculumRecordsEntity) {
        List<CurriculumRecordsEntity.DataBean> dataBeans = curriculumRecordsEntity.getData();
        mGeneralAdapter.resetData2(dataBeans);
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(this, null);
        }
    }

    public void onSuccess(ResListResponse resGetV2Response) {
    }
}
