/*
 * Creates one process-wide Retrofit ApiService on OkHttp, with Gson parsing and RxJava2 Observable
 * results. getInstance builds it on the first call under a class lock, passing that call's context
 * to HeaderInterceptor. Later calls return the same instance and ignore their context.
 */
package com.brivetor.daoran.http;

import android.content.Context;

import com.brivetor.daoran.http.support.HeaderInterceptor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    // 短超时时间
    public static final int TIME_OUT = 20000;

    // 长超时时间
    public static final int LONG_TIME_OUT = 2000000;

    public static volatile Api mApi;

    public ApiService apiService;

    public Api(Context context) {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // TIME_OUT is in milliseconds, so connect and read each time out after 20 seconds.
        okHttpClientBuilder.connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        // Restricts connections to HTTP/1.1 only, so HTTP/2 is never negotiated.
        okHttpClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        okHttpClientBuilder.retryOnConnectionFailure(true);
        okHttpClientBuilder.addInterceptor(new HeaderInterceptor(context));


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientBuilder.build())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static Api getInstance(Context context) {
        // The lock is taken on every call, and the volatile field makes the built instance visible
        // to other threads.
        synchronized (Api.class) {
            if (mApi == null) {
                mApi = new Api(context);
            }
        }
        return mApi;
    }

    public ApiService getApiService() {
        return apiService;
    }

}
