/*
 * Callback view receiving QR-code content with its scene string, or a failure message.
 */
package com.brivetor.daoran.iview;

public interface IWXMemberView {

    void onSuccess(String qrCodeContent, String sceneStr);

    void onFailed(String msg);
}
