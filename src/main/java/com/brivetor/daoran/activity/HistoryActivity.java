/*
 * Shows the history list in the shared list screen, with a HistoryPresenter doing the first load
 * and fetching further pages. The presenter is created on the first initData, requests with 4 and
 * the project's media type, and is released in onDestroy.
 */
package com.brivetor.daoran.activity;

import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.HistoryView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.presenter.HistoryPresenter;
import com.tgelec.zsxq.R;

public class HistoryActivity extends BaseCRListActivity implements HistoryView {
    public HistoryPresenter mHistoryPresenter;

    /**
     * The list text and the toolbar title both come from the history string resource.
     */
    @Override
    public String getText() {
        return getResources().getString(R.string.history);
    }

    @Override
    public String getXunToolBarTitle() {
        return getText();
    }

    /**
     * The presenter is created once and kept; every call, first or not, repeats the same request.
     */
    @Override
    public void initData(boolean isFrist) {
        if (null == mHistoryPresenter) {
            mHistoryPresenter = new HistoryPresenter(GeneralDataSource.getInstance());
            mHistoryPresenter.setView(this);
        }

        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        mHistoryPresenter.getData(4, projectBean.getMediaType());
    }

    /**
     * Reports no more data when there is no presenter, as after onDestroy.
     */
    @Override
    public boolean isMoreData() {
        boolean isMore = false;

        if (null != mHistoryPresenter) {
            isMore = mHistoryPresenter.isHasMoreData();
        }

        return isMore;
    }

    /**
     * Does nothing without a presenter.
     */
    @Override
    public void getMoreData() {
        if (mHistoryPresenter != null)
            mHistoryPresenter.getMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mHistoryPresenter) {
            mHistoryPresenter.onDestroy();
            mHistoryPresenter = null;
        }
    }
}
