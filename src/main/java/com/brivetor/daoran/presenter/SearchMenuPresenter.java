/*
 * Runs a letter search through the data source and pages through the results, with this presenter
 * as the callback. getSearchList sets the letter and asks for page 1. getMoreData raises cur by
 * one on the same request while the last response's page bean showed pages left.
 */
package com.brivetor.daoran.presenter;

import android.util.Log;

import com.dr.iptv.msg.req.search.MenuListRequest;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.SearchMenuView;

/**
 * 搜索block
 */
public class SearchMenuPresenter extends AbstractPresenter<GeneralDataSource, SearchMenuView> implements Callback<MenuListResponse> {


    public final MenuListRequest request = new MenuListRequest();

    public String TAG = "SearchMenuPresenter";

    public boolean hasMoreData;

    public SearchMenuPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 字母搜索
     *
     * @param letter 字母
     */
    public void getSearchList(String letter) {
        // A new letter starts again from the first page.
        request.setLetter(letter);
        request.setCur(1);
        mDataSource.getSearchMenuList(request, this);
    }

    /**
     * 加载更多数据
     */
    public void getMoreData() {
        // Before the first response, or after one with no page bean, the flag is false and this
        // returns at once.
        if (!isHasMoreData()) return;

        int cur = request.getCur() + 1;
        // Paging continues from the cur stored on the request, so it follows the letter set by the
        // last getSearchList call.
        request.setCur(cur);
        mDataSource.getSearchMenuList(request, this);
    }


    @Override
    public void onSuccess(MenuListResponse response) {
        // The flag is set before the view is told, so the view can call getMoreData from its own
        // onSuccess.
        hasMoreData = setHasMoreData(response);
        mView.onSuccess(response);
    }

    @Override
    public void onFailed(String error) {
        if (this.mView != null) {
            mView.onFailed(error);
        }
    }

    public boolean isHasMoreData() {
        Log.i(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    private boolean setHasMoreData(MenuListResponse response) {
        boolean hasMoreData = false;
        if (response != null) {
            PageBean<ListVo> listpb = response.getListpb();
            if (listpb != null) {
                // For example, cur 2 of totalPage 3 gives true, and cur 3 of 3 gives false.
                hasMoreData = listpb.getCur() < listpb.getTotalPage();
            }
        }

        return hasMoreData;
    }

}
