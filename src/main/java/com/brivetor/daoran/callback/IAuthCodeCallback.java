package com.brivetor.daoran.callback;

/**
 * Single-method interface, so callers can implement it with a lambda.
 */
public interface IAuthCodeCallback {
    /**
     * 鉴权码回调
     *
     * @param isSuccess true 成功，false 失败
     * @param authCode  鉴权码
     */
    void onResult(boolean isSuccess, String authCode);
}
