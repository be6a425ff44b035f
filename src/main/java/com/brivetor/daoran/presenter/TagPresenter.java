/*
 * Loads a tag's second-level menu list in pages of 21 and forwards each response to the menu view.
 * getTagMenuList fills the shared request and starts at page 1. getLoadMore only advances the page
 * and resends, so it depends on getTagMenuList having already set the tag, user, project and
 * resource type.
 */
package com.brivetor.daoran.presenter;

import com.dr.iptv.msg.req.TagMenuListRequest;
import com.dr.iptv.msg.res.MenuListResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.ITagMenuListView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

public class TagPresenter extends AbstractPresenter<GeneralDataSource, ITagMenuListView> implements Callback<MenuListResponse> {

    public final TagMenuListRequest request = new TagMenuListRequest();
    public String TAG = "PlayListPresenter";

    public TagPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 获取标签二级页面列表数据
     * @param resId
     */
    public void getTagMenuList(String resId){
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        // Each new tag restarts at page 1, so the page count from a previous tag is not carried
        // over.
        request.setCur(1);
        request.setPageSize(21);
        request.setResType(projectBean.getResType());
        request.setTagId(resId);
        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());
        mDataSource.getTagMenuData(request, this);
    }

    /**
     * This method has no has-more check. It always raises the page and sends, and nothing here
     * stops at the last page.
     */
    public void getLoadMore(){
        request.setCur(request.getCur() + 1);
        mDataSource.getTagMenuData(request, this);
    }

    @Override
    public void onSuccess(MenuListResponse response) {
        mView.onSuccess(response);
    }

    @Override
    public void onFailed(String e) {
        if (mView != null)
            mView.onFailed(e);
    }
}
