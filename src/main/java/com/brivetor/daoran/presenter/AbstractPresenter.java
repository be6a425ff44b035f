/*
 * Base presenter that owns a data source used to cancel requests and a view set through setView;
 * onDestroy cancels all pending requests.
 */
package com.brivetor.daoran.presenter;

import com.brivetor.daoran.data.datasource.AbstractDataSource;

public abstract class AbstractPresenter<DataSource extends AbstractDataSource, View> implements BasePresenter<View> {
    public final DataSource mDataSource;
    /**
     * Null until setView is called; subclasses deliver results to it.
     */
    public View mView;

    public AbstractPresenter(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void setView(View view) {
        mView = view;
    }

    @Override
    public void cancelAllRequest() {
        if (mDataSource != null) {
            mDataSource.cancelAllRequest();
        }
    }

    public void cancelCurrentRequest() {
        if (mDataSource != null) {
            mDataSource.cancelCurrentRequest();
        }
    }

    public void onDestroy() {
        cancelAllRequest();
    }
}
