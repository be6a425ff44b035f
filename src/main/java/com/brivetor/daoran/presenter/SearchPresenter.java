/*
 * Fetches search results for a letter one page at a time and forwards each response to the search
 * view. getSearchList resets the shared request to page 1 with the current user, project, resource
 * type and a page size of 30. getMoreData reuses that same request with the page number raised by
 * one. Both calls return through this presenter's onSuccess, which recomputes hasMoreData from the
 * response's paging data before passing the response on, so getMoreData sends only after an
 * earlier page has reported further pages.
 */
package com.brivetor.daoran.presenter;

import android.util.Log;

import com.dr.iptv.msg.req.search.ResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.SearchView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

public class SearchPresenter extends AbstractPresenter<GeneralDataSource, SearchView> implements Callback<ResListResponse>{
    /**
     * Kept across calls so that a load-more request carries the letter, user, resource type and
     * page size set by the last getSearchList.
     */
    public final ResListRequest request = new ResListRequest();

    public boolean hasMoreData;

    public String TAG = "PlayListPresenter";

    public SearchPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Checks listpb first, then albpb, then pb, and the first non-null one decides. For example
     * cur 2 with totalPage 3 gives true, and cur 3 with totalPage 3 gives false. A null response,
     * or all three null, gives false.
     */
    private boolean setHasMoreData(ResListResponse response) {
        if (response != null) {
            PageBean<ListVo> listpb = response.getListpb();
            if (listpb != null) {
                return listpb.getCur() < listpb.getTotalPage();
            }
            PageBean<AlbumVo> albpb = response.getAlbpb();
            if (albpb != null) {
                return albpb.getCur() < albpb.getTotalPage();
            }
            PageBean<ResVo> pb = response.getPb();
            if (pb != null)
                if (pb.getCur() < pb.getTotalPage()) {
                    return true;
                }

        }
        return false;
    }

    /**
     * 加载更多
     */
    public void getMoreData() {
        if (!isHasMoreData()){
            return;
        }

        // The page counter is raised before sending. hasMoreData starts false, so no extra page is
        // asked for until a response shows one.
        request.setCur(request.getCur() + 1);
        mDataSource.getSearchList(request, this);
    }

    /**
     * 根据字字母段获取相关的资源
     * @param letter
     */
    public void getSearchList(String letter) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());
        request.setLetter(letter);
        request.setCur(1);
        request.setResType(projectBean.getUserResType());
        request.setPageSize(30);
        mDataSource.getSearchList(request, this);
    }

    public boolean isHasMoreData() {
        Log.i(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    @Override
    public void onSuccess(ResListResponse response) {
        hasMoreData = setHasMoreData(response);

        mView.onSuccess(response);
    }

    @Override
    public void onFailed(String e) {
        if (mView != null)
            mView.onFailed(e);
    }
}
