/*
 * Reports an outcome: a typed response on success, else a message.
 */
package com.brivetor.daoran.callback;

public interface Callback<T> {
    void onSuccess(T response);
    void onFailed(String message);
}
