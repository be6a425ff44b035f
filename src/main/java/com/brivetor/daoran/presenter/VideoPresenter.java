/*
 * Routes playlist loading for a video screen to one of five sub-presenters chosen by the mType
 * string, then turns each sub-presenter's result into the list callbacks of an IVideoView. getData
 * stores the request parameters and loads the first page, while getMoreData and hasMore reuse the
 * same dispatch with request codes 1 and 2. Each sub-presenter is created lazily with this object
 * as its view, so its results come back through the onSuccess overloads here. Chapter results also
 * cache the course in courseVo, which the collect, free and name accessors read and which each
 * getData clears.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.res.ChapterResponse;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.CourseVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.brivetor.daoran.iview.ChapterView;
import com.brivetor.daoran.iview.CollectView;
import com.brivetor.daoran.iview.HistoryView;
import com.brivetor.daoran.iview.IVideoView;
import com.brivetor.daoran.iview.MenuListView;
import com.brivetor.daoran.iview.ResInfoView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.util.PlayUtil;
import com.brivetor.daoran.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class VideoPresenter implements MenuListView, HistoryView, CollectView, ResInfoView, ChapterView {
    public String TAG = "VideoPresenter";
    public IVideoView mView;
    public int mPosition;
    public String mType;
    public int mResType;
    /**
     * Page size passed only to the first menu-list request; the other sub-presenters get no page
     * size from here.
     */
    public int mPageSize = 100;
    public String mValue;
    public ChapterPresenter mChapterPresenter;
    public ResInfoPresenter mResInfoPresenter;
    public CollectPresenter mCollectPresenter;
    public HistoryPresenter mHistoryPresenter;
    public MenuListPresenter mMenuListPresenter;
    /**
     * Course of the last chapter result; null until a ChapterResponse arrives and again after each
     * getData, so the flag and name accessors fall back to false or null.
     */
    public CourseVo courseVo;


    // type: 0 = load first page, 1 = load more, any other value = query whether more data exists
    public boolean getAllData(int type) {
        Log.i(TAG, "getAllData: " + type);
        // The result matters only for code 2 on the plist, chapter, playbackrecord and collection
        // types; codes 0 and 1 start an asynchronous load whose data arrives through the onSuccess
        // callbacks, and every path that does not return early returns false.
        if (TextUtils.equals(mType, "plist")) {
            // Created on first use and kept, so later pages and hasMore queries go to the same
            // instance and its paging state.
            if (mMenuListPresenter == null) {
                mMenuListPresenter = new MenuListPresenter(GeneralDataSource.getInstance());
                mMenuListPresenter.setView(this);
            }
            if (type == 0) {
                mMenuListPresenter.getListData(mValue, mPageSize);
            } else if (type == 1) {
                mMenuListPresenter.getMoreData();
            } else return mMenuListPresenter.isHasMoreData();
        } else if (TextUtils.equals(mType, "res")) {
            if (mResInfoPresenter == null) {
                mResInfoPresenter = new ResInfoPresenter(GeneralDataSource.getInstance());
                mResInfoPresenter.setView(this);
            }
            // Only code 0 does anything for res: a single resource is fetched with the album code
            // from getAlbumCode, which is always null, and codes 1 and 2 fall through to false, so
            // this type never reports more data.
            if (type == 0) {
                mResInfoPresenter.getData(mValue, getResType(), getAlbumCode());
            }
        } else if (TextUtils.equals(mType, "chapter")) {
            if (mChapterPresenter == null) {
                mChapterPresenter = new ChapterPresenter(GeneralDataSource.getInstance());
                mChapterPresenter.setView(this);
            }
            if (type == 1) {
                mChapterPresenter.getMoreData();
            } else if (type == 0) {
                mChapterPresenter.getData(mValue);
            } else return mChapterPresenter.isHasMoreData();
        } else if (TextUtils.equals(mType, "playbackrecord")) {
            if (mHistoryPresenter == null) {
                mHistoryPresenter = new HistoryPresenter(GeneralDataSource.getInstance());
                mHistoryPresenter.setView(this);
            }
            if (type == 1) {
                mHistoryPresenter.getMoreData();
            } else if (type == 0) {
                // History and collection requests use the resource type plus the media type of the
                // configured project bean, not mValue.
                mHistoryPresenter.getData(getResType(), ConfigManager.getInstant().getProjectBean().getMediaType());
            } else return mHistoryPresenter.isHasMoreData();
        } else if (TextUtils.equals(mType, "collection")) {
            if (mCollectPresenter == null) {
                mCollectPresenter = new CollectPresenter(GeneralDataSource.getInstance());
                mCollectPresenter.setView(this);
            }
            if (type == 1) {
                mCollectPresenter.getMoreData();
            } else if (type == 0) {
                mCollectPresenter.getData(getResType(), ConfigManager.getInstant().getProjectBean().getMediaType());
            } else return mCollectPresenter.isHasMoreData();
        } else {
            // Unrecognised types load nothing and only show a toast that carries the numeric
            // request code.
            ToastUtils.showText("该类型播放列表还未实现 " + type);
        }
        return false;
    }


    private void onSuccess(List<ChapterEntity.DataBean> data) {
        mView.onListSuccess(data);
    }

    private int getResType() {
        return mResType;
    }

    private String getAlbumCode() {
        return null;
    }


    private void onCRSuccess(List<CurriculumRecordsEntity.DataBean> data) {
        mView.onListCRSuccess(data);
    }

    private void onCLSuccess(List<CollectEntity.DataBean.ListBean> data) {
        mView.onListCLSuccess(data);
    }
    //最初始调用的方法 初始化数据 获取接口数据
    public void getData(String type, String value, int position, int resType) {
        // Clearing courseVo first and setting every field before getAllData(0) matters because the
        // dispatch reads mType, mValue and mResType, and the cached course must not outlive the
        // previous list.
        resetData();
        this.mResType = resType;
        this.mType = type;
        this.mValue = value;
        this.mPosition = position;
        getAllData(0);
    }

    private void resetData() {
        this.courseVo = null;
    }

    public void getMoreData() {
        getAllData(1);
    }

    public boolean hasMore() {
        // Code 2 never starts a load; it only asks the active sub-presenter whether another page
        // exists.
        return getAllData(2);
    }

    /**
     * Set this before getData: only onFailed checks mView for null, while the success callbacks
     * use it directly.
     */
    public void setView(IVideoView view) {
        this.mView = view;
    }

    public boolean getListCollectFlag() {
        if (courseVo != null)
            return "Y".equals(courseVo.getCourColFlag());
        return false;
    }

    public void setListCollectFlag(boolean flag) {
        if (courseVo != null) {
            courseVo.setCourColFlag(flag ? "Y" : "N");
        }
    }

    public boolean getFreeFlag() {
        // Free only when the course free flag equals exactly 1.
        return courseVo != null && courseVo.getFreeFlag() == 1;
    }

    public String getMenuListName() {
        if (courseVo != null) {
            return courseVo.getName();
        }
        return null;
    }

    @Override
    public void onFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(ChapterResponse resEntity) {
        // The chapter response is converted to a ResListResponse and passed to the overload below,
        // so chapter data reaches the view as a page list with its total count.
        ResListResponse changeResponse = PlayUtil.changeResponse(resEntity);
        courseVo = resEntity.getCourseVo();
        onSuccess(changeResponse);
    }

    @Override
    public void onSuccess(ResInfoResponse resEntity) {
        // A single resource is wrapped in a one-element list and reported with a total count of 1,
        // so the view handles it like a one-item page.
        ResVo res = resEntity.getRes();
        List<ResVo> data = new ArrayList<>();
        data.add(res);
        mView.onListSuccess(data, 1);
    }



    @Override
    public void onSuccess(CollectEntity collectEntity) {
        // Collection and curriculum-record entities go to their own typed view callbacks instead
        // of the ResVo page path.
        onCLSuccess(PlayUtil.changeResponse(collectEntity).getData().getList());
    }

    @Override
    public void onSuccess(CurriculumRecordsEntity entity) {
        onCRSuccess(entity.getData());
    }

    @Override
    public void onSuccess(ChapterEntity chapterEntity) {
        onSuccess(PlayUtil.changeResponse(chapterEntity).getData());
    }

    @Override
    public void onSuccess(ResListResponse resEntity) {
        PageBean<ResVo> pb = resEntity.getPb();
        mView.onListSuccess(pb.getDataList(), pb.getTotalCount());
    }

    @Override
    public void onListSuccess(ListResponse listEntity) {

    }
}
