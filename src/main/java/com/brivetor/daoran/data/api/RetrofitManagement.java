/*
 * Builds Retrofit service proxies for one backend host at a time and caches them by interface
 * class. Each call picks the host with one of five integer codes, and each code maps to a URL in
 * the project config. getService compares the requested code with the static mCurrentBase. When
 * the code changes, it clears the cache, drops the Retrofit instance and stores the new code, so
 * getRetrofit then builds a fresh OkHttp client and Retrofit for that host. The image URL helpers
 * read the host URL directly and leave this state alone.
 */
package com.brivetor.daoran.data.api;

import androidx.annotation.IntDef;

import com.brivetor.daoran.data.http.LogInterceptor;
import com.brivetor.daoran.data.http.ParamsInterceptor;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitManagement {


    public static final String TAG = "RetrofitManagement";

    /**
     * retrofit 服务提供者
     */
    public Retrofit retrofit;

    /**
     * 服务事例集合 key 为当前 Service 的 class
     */
    public final Map<Class, Object> service = new ConcurrentHashMap<>();

    /**
     * 获取Retrofit 单例
     */
    public static class RetrofitUtilInnerClass{
        /**
         * Holder-class singleton: the JVM initializes RetrofitUtilInnerClass, and so creates this
         * instance, on the first getInstance call. Class initialization runs only once.
         */
        public static final RetrofitManagement INSTANCES = new RetrofitManagement();
    }
    public static RetrofitManagement getInstance(){
        return RetrofitUtilInnerClass.INSTANCES;
    }

    /**
     * 图片类型
     */
    public final MediaType MediaType_image = MediaType.parse("image/*");

    /**
     * 获取该服务的 IP
     */
    private String getBaseUrl(@HOST_BASE int base){
        // The host is read fresh on every call, but getRetrofit only calls this while building. A
        // Retrofit that already exists keeps its URL until resetHttpClient clears it.
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        switch (base){
            case HOST_FILE:
                return projectBean.getHostFile();
            case HOST_Video:
                return projectBean.getHostVideo();
            case HOST_YD_UBP:
                return projectBean.getHostYDUBP();
            case HOST_ROP:
                return projectBean.getHostROP();
            case HOST_XTC_USER:
                return projectBean.getHostXTCUser();
            // @HOST_BASE is only a lint check, so at run time any other int reaches this branch
            // and throws.
            default:
                throw new IllegalArgumentException("base必须为HOST_FILE,或者HOSE_ROP,或者HOST_UBP");
        }
    }

    public void setDEBUG(boolean debug){
    }

    private Retrofit getRetrofit(){
        if (retrofit == null) {

            final ParamsInterceptor rhi = new ParamsInterceptor();
            final OkHttpClient.Builder builder =
                    new OkHttpClient.Builder()
                            .readTimeout(3000, TimeUnit.MILLISECONDS)
                            .connectTimeout(3000, TimeUnit.MILLISECONDS)
                            .addInterceptor(rhi);

            // OkHttp runs application interceptors in the order they were added, so the log
            // interceptor sees the request as ParamsInterceptor passes it on.
            final LogInterceptor logInterceptor = new LogInterceptor();
            builder.addInterceptor(logInterceptor);

            final OkHttpClient client = builder.build();

            // Uses the code stored by resetHttpClient. Retrofit rejects a base URL that does not
            // end in '/', so each configured host string must end with one.
            String baseUrl = getBaseUrl(mCurrentBase);

            // The Gson converter parses the bodies, and the RxJava 2 adapter lets service methods
            // declare RxJava return types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        return retrofit;
    }

    private void resetHttpClient(@HOST_BASE  int currentBase) {
        service.clear();
        retrofit = null;
        mCurrentBase = currentBase;
    }

    /**
     * 当前服务 HOST
     */
    public static int mCurrentBase;

    /**
     * mCurrentBase starts at 0, which matches none of these codes, so the first getService call
     * always takes the reset path.
     */
    public static final int HOST_ROP = 4;
    public static final int HOST_YD_UBP = 3;
    public static final int HOST_Video = 2;
    public static final int HOST_FILE = 6;
    public static final int HOST_XTC_USER = 7;

    /**
     * SOURCE retention means the annotation exists only for lint and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HOST_ROP, HOST_YD_UBP, HOST_Video, HOST_FILE,HOST_XTC_USER})
    public @interface HOST_BASE {
    }

    /**
     * 获取当前服务
     * @param tClass           当前服务class
     * @param currentBase      当前服务IP
     */
    public <T> T getService(Class<T> tClass, @HOST_BASE int currentBase) {

        // 服务IP 被切换 重新更新服务提供者
        if (currentBase != mCurrentBase){

            // A host switch drops every cached service, not just tClass. For example, calls that
            // alternate between HOST_ROP and HOST_YD_UBP rebuild the client and its proxies on
            // every switch.
            resetHttpClient(currentBase);

            T t = getRetrofit().create(tClass);
            service.put(tClass, t);
        }

        // 从服务集合中获取当前 Service 实例
        if (service.containsKey(tClass)) {

            // After a reset, this finds the proxy just stored. Otherwise it reuses a cached proxy
            // for the current host, and creates and caches one when the entry is null or absent.
            Object o = service.get(tClass);
            if (o != null){
                return (T) o;
            }else {
                T t = getRetrofit().create(tClass);
                service.put(tClass, t);
                return t;
            }
        }else {
            T t = getRetrofit().create(tClass);
            service.put(tClass, t);
            return t;
        }
    }

    /**
     * 获取文件服务下的 HD 图片地址
     */
    public String getImageBaseUrl(String url) {

        // Plain string joining: a file host of "H/" and a url of "a.jpg" give "H/HD/a.jpg". The
        // host string must supply its own trailing slash.
        return getBaseUrl(HOST_FILE) + "HD/" + url;
    }

    /**
     * TB专用
     */
    public String getTBImageBaseUrl(@HOST_BASE int currentBase, String url) {

        return getBaseUrl(currentBase) + "TB/" + url;
    }

    /**
     * 获取指定服务下的 HD 图片地址
     */
    public String getImageBaseUrl(@HOST_BASE int currentBase, String url) {

        return getBaseUrl(currentBase) + "HD/" + url;
    }

    private RequestBody createRequestBody(String content) {
        return RequestBody.create(MediaType.parse("text/plain"), content);
    }

    private RequestBody createRequestBody(int num) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(num));
    }

    private RequestBody createRequestBody(long num) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(num));
    }

    private RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }
}
