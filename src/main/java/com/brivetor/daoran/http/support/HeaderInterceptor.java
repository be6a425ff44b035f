package com.brivetor.daoran.http.support;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cms login token (saved under MMKV "token" by GradeActivity) with every cms request.
 * The token is read per request, so a new login applies at once.
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * The token store (MMKV) is process-wide, so the context is not kept.
     */
    public HeaderInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = MMKV.defaultMMKV().getString("token", "");
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
