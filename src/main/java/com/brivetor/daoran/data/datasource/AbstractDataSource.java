package com.brivetor.daoran.data.datasource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the data sources: holds the API wrapper and the subscriptions of the requests it sent,
 * so a presenter can cancel them.
 */
public abstract class AbstractDataSource<T> {

    public final T mAPIWrapper;

    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 最近一次发出的请求
     */
    public Disposable mCurrentDisposable;

    public AbstractDataSource(T wrapper) {
        mAPIWrapper = wrapper;
    }

    public void addSubscription(Disposable disposable) {
        mCurrentDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /**
     * 取消全部请求，之后仍可发出新的请求
     */
    public void cancelAllRequest() {
        mCompositeDisposable.clear();
        mCurrentDisposable = null;
    }

    /**
     * 取消最近一次请求
     */
    public void cancelCurrentRequest() {
        if (mCurrentDisposable != null) {
            mCompositeDisposable.remove(mCurrentDisposable);
            mCurrentDisposable = null;
        }
    }
}
