/*
 * OkHttp interceptor that appends the project, channel and item query parameters from the current
 * ProjectBean to each request URL, then continues with the rebuilt request.
 */
package com.brivetor.daoran.data.http;

import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the project's common parameters (project, channel, item) to every msg API request URL.
 */
public class ParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The bean is fetched on each request, so the values sent are whatever it holds at call
        // time. addQueryParameter appends, so a parameter already in the URL under the same name
        // ends up there twice.
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("project", projectBean.getProject())
                .addQueryParameter("channel", projectBean.getChannel())
                .addQueryParameter("item", projectBean.getProjectItem())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
