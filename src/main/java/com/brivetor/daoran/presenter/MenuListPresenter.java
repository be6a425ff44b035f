/*
 * Requests pages of list data for a topic or category code and tracks whether more pages exist,
 * using the flag the server sends. getListData sets up the shared request and asks for the first
 * page. getMoreData then raises cur by one on the same request while the flag is true. Responses
 * go to the view's onListSuccess.
 */
package com.brivetor.daoran.presenter;

import android.util.Log;

import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.res.list.ListResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.MenuListView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

/**
 * 专题或分类的子专辑
 */
public class MenuListPresenter extends AbstractPresenter<GeneralDataSource, MenuListView> implements Callback<ListResponse> {

    /**
     * Shared by getListData and getMoreData. getMoreData relies on the code and page size left by
     * the last getListData call.
     */
    public final ListRequest mListRequest = new ListRequest();

    public String TAG = "MenuListPresenter";
    public boolean hasMoreData;

    public MenuListPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 加载专辑列表
     *
     * @param code     专题,或类型码
     * @param pageSize 每页数量
     */
    public void getListData(String code, int pageSize) {
        UserBean user = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        mListRequest.setCode(code);
        mListRequest.setUserId(user.getCurrentId());
        mListRequest.setProject(projectBean.getProject());

        mListRequest.setPageSize(pageSize);
        mListRequest.setCur(1);
        // The request object is reused: code, user, project and page size are replaced on each
        // call, and cur goes back to 1.
        mDataSource.getListData(mListRequest, this);
    }

    /**
     * 加载更多数据
     */
    public void getMoreData() {
        if (!isHasMoreData()) return;

        // Reads cur back from the request, so paging continues from the last page asked for; for
        // example, 1 becomes 2.
        int cur = mListRequest.getCur() + 1;
        mListRequest.setCur(cur);
        mDataSource.getListData(mListRequest, this);
    }

    public boolean isHasMoreData() {
        Log.i(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    @Override
    public void onSuccess(ListResponse response) {
        // Taken straight from the response and replaces the earlier value. Before any response it
        // is false, so getMoreData does nothing.
        hasMoreData = response.isHasMoreData();
        mView.onListSuccess(response);
    }

    @Override
    public void onFailed(String error) {
        if (this.mView != null) {
            mView.onFailed(error);
        }
    }

}
