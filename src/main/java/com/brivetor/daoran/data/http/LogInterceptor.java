/*
 * Logs each OkHttp call that passes through the interceptor chain. intercept tags the call with a
 * random id, logs the request under it, hands the request down the chain, and then logs the
 * response under the same id. isText decides by media subtype whether a body is printed. Reading a
 * response body consumes it, so a text response is read into a string and the caller gets a
 * rebuilt response carrying a new body made from that string. Other responses are returned as they
 * came.
 */
package com.brivetor.daoran.data.http;

import android.text.TextUtils;
import android.util.Log;

import com.brivetor.daoran.util.LogUtil;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LogInterceptor implements Interceptor
{

    // 定义全局的TAG
    public String TAG = "LogInterceptor";

    /**
     * Request 返回一个String类型的requestBody
     *
     * @param request
     * @return
     */
    private String bodyToString(final Request request)
    {
        try
        {
            final Request copy = request.newBuilder().build();
            // The request body is written into an in-memory okio Buffer and decoded as UTF-8. An
            // IOException yields a fixed placeholder text instead of failing the call.
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        }
        catch (final IOException e)
        {
            return "something error when show requestBody.";
        }
    }

    /**
     * 判断responseBody.contentType是否是文本内容
     *
     * @param mediaType
     * @return
     */
    private boolean isText(MediaType mediaType)
    {
        // Only the subtype is compared, so application/json and text/plain both count as text,
        // while image/png or text/css do not.
        String subtype = mediaType.subtype();
        if ("json".equals(subtype) || "xml".equals(subtype)
                || "html".equals(subtype) || "text".equals(subtype) || "plain".equals(subtype)
                || "webviewhtml".equals(subtype))
            return true;

        return false;
    }

    /**
     * 处理Request日志
     *
     * @param request
     */
    private void logForRequest(Request request, String id)
    {
        StringBuilder requestInfo = new StringBuilder();

        try
        {
            String url = request.url().toString();
            Headers headers = request.headers();
            // The entry starts with the call id so it can be matched with its response entry.
            // Method and headers are appended only when the request has at least one header.
            requestInfo.append("==request: " + id + " ,");
            requestInfo.append("url : " + url);

            // 连接类型
            if (headers.size() > 0)
            {
                requestInfo.append(" ,");
                requestInfo.append("method : " + request.method());
                requestInfo.append(" headers : " + headers.toString());
            }


            // 请求体
            RequestBody requestBody = request.body();
            // body stays null for a non-text media type, so the log then shows "content :null". A
            // body with no content type adds no content part at all.
            String body = null;
            if (requestBody != null)
            {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null)
                {
                    if (isText(mediaType))
                    {
                        body = bodyToString(request);
                    }
                    requestInfo.append("content :" + body);
                }
            }
        }
        catch (Exception e)
        {
        }

        // Log 4 Android
        Log.d(TAG, "logForRequest: " + requestInfo.toString());
    }

    /**
     * 处理Reponse日志
     *
     * @param response
     * @return
     */
    private Response logForResponse(Response response, String id)
    {
        StringBuilder responseInfo = new StringBuilder();
        try
        {
            // 克隆response
            Response build = response.newBuilder().build();

            responseInfo.append("==response:" + id
                    + " ,");
            // 请求地址
            responseInfo.append("url : " + build.request().url());
            responseInfo.append(" ,");
            // 响应码
            responseInfo.append("code : " + build.code());
            responseInfo.append(" ,");
            // 请求协议
            responseInfo.append("protocol : " + build.protocol());

            // The status message is appended only when it is non-empty.
            if (!TextUtils.isEmpty(build.message()))
            {
                //请求信息
                responseInfo.append(" message : " + build.message());
            }
            // 回复体
            ResponseBody body = build.body();
            if (body != null)
            {
                MediaType mediaType = body.contentType();
                if (mediaType != null)
                {
                    if (isText(mediaType))
                    {
                        // 读取响应体内容
                        String restString = body.string();
                        responseInfo.append("content : " + restString);
                        // 重新构建response
                        ResponseBody responseBody = ResponseBody.create(mediaType, restString);
                        // Text responses are logged both to the Android log and through LogUtil.
                        // Other responses are logged only to the Android log, further down.
                        Log.d(TAG, "logForResponse: " + responseInfo.toString());
                        LogUtil.d(TAG, "logForResponse: " + responseInfo.toString());
                        // A copy of the original response is returned with its body replaced by
                        // one built from the string already read, so downstream code can still
                        // read the content.
                        return response.newBuilder().body(responseBody).build();
                    }
                }
            }
            Log.d(TAG, "logForResponse: " + responseInfo.toString());
        }
        catch (Exception e)
        {
            // A failure while building the log entry is printed, and the response passed in is
            // returned.
            e.printStackTrace();
            Log.i(TAG, "logForResponse:Exception= " + e.getMessage());
        }
        return response;
    }


    /**
     * 实现请求拦截
     */
    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        // A random UUID with its four dashes removed leaves 32 hex characters, which link the
        // request and response entries of one call.
        String id = UUID.randomUUID().toString().replace("-", "");
        logForRequest(request, id);
        // An IOException from proceed is not caught here and propagates to the caller.
        Response response = chain.proceed(request);
        return logForResponse(response, id);
    }

}
