/*
 * Shows the collect list on top of BaseCLListActivity, loading through a CollectPresenter that is
 * created on first use. initData(true) returns at once, and every onResume calls initData(false),
 * so the list reloads each time the screen comes back to the front.
 */
package com.brivetor.daoran.activity;

import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.CollectView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.presenter.AbstractPresenter;
import com.brivetor.daoran.presenter.CollectPresenter;
import com.tgelec.zsxq.R;

public class CollectActivity extends BaseCLListActivity implements CollectView {

    public CollectPresenter mCollectPresenter;

    @Override
    public String getText() {
        return getResources().getString(R.string.collect);
    }


    @Override
    public void initData(boolean isInit) {
        if (isInit) {
            //onCreate中调用时不加载，数据在onResume中加载
            return;
        }

        if (mCollectPresenter == null) {
            mCollectPresenter = new CollectPresenter(GeneralDataSource.getInstance());
            mCollectPresenter.setView(this);
        }

        // Requests data with 4 and the project's media type; results come back through the
        // CollectView callbacks.
        mCollectPresenter.getData(4, ConfigManager.getInstant().getProjectBean().getMediaType());
    }


    @Override
    public boolean isMoreData() {
        // Before the first load there is no presenter, so no further data is reported.
        if (mCollectPresenter != null) {
            return mCollectPresenter.isHasMoreData();
        }

        return false;
    }

    @Override
    public void getMoreData() {
        if (mCollectPresenter != null) {
            mCollectPresenter.getMoreData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroying the presenter and clearing the field means isMoreData returns false and
        // getMoreData does nothing afterwards.
        AbstractPresenter presenter = mCollectPresenter;
        if (presenter != null) {
            presenter.onDestroy();
            mCollectPresenter = null;
        }
    }

    @Override
    public String getXunToolBarTitle() {
        return getText();
    }

    @Override
    public void onResume() {
        super.onResume();

        initData(false);
    }
}
