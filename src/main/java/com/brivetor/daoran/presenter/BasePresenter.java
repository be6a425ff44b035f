/*
 * Minimal presenter contract: attach a view and cancel every pending request.
 */
package com.brivetor.daoran.presenter;

public interface BasePresenter<T> {
    void setView(T view);
    void cancelAllRequest();
}
