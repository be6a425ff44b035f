/*
 * Callback view receiving an APK version response or a failure message.
 */
package com.brivetor.daoran.iview;

import com.dr.iptv.msg.res.apk.ApkVersionResponse;

public interface IApkVersionView {

    void onSuccess(ApkVersionResponse response);

    void onFailed(String msg);
}
