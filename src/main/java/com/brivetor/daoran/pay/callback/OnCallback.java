/*
 * Three-method callback that carries a message string for success, failure or information.
 */
package com.brivetor.daoran.pay.callback;

public interface OnCallback {
    void onSuccess(String msg);
    void onFail(String msg);
    void onInfo(String msg);
}
