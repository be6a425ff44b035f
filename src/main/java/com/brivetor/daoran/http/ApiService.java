/*
 * Retrofit endpoint declarations, resolved against UrlConfig.BASE_URL and each returning an RxJava
 * Observable of a Gson-parsed entity. Query parameters are appended to the URL, Path values
 * replace the matching braces, and Body objects are sent as the request body unchanged. Nothing is
 * sent until the Observable is subscribed.
 */
package com.brivetor.daoran.http;

import io.reactivex.Observable;

import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.ConfirmEntity;
import com.brivetor.daoran.entity.CurriculumIdInfoEntity;
import com.brivetor.daoran.entity.CurriculumListEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.brivetor.daoran.entity.LoginEntity;
import com.brivetor.daoran.entity.OrderPayQueryEntity;
import com.brivetor.daoran.entity.PageEntity;
import com.brivetor.daoran.entity.PlayInfoEntity;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.entity.PriceListEntity;
import com.brivetor.daoran.entity.SJPayQueryEntity;
import com.brivetor.daoran.entity.VideoInfoEntity;
import com.brivetor.daoran.entity.VisidEntity;
import com.brivetor.daoran.entity.XTCPayCodeEntity;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @GET("app/getVisitorId")
    Observable<VisidEntity> getVisitorId();

    /**
     * The caller builds the login RequestBody, including its content type.
     */
    @POST("app/login")
    Observable<LoginEntity> login(@Body RequestBody requestBody);

    @GET("app/home/page")
    Observable<PageEntity> page(@Query("pageId") String pageId);

    @GET("app/member/power")
    Observable<PowerEntity> power();

    @POST("app/video/getPlayInfo")
    Observable<PlayInfoEntity> getPlayInfo(@Body RequestBody requestBody);

    /**
     * A POST whose parameters all travel in the query string, with no request body.
     */
    @POST("app/order/confirm")
    Observable<ConfirmEntity> confirm(@Query("product") String product, @Query("placeOrderEntry") int placeOrderEntry, @Query("entryCurriculumId") String entryCurriculumId);

    /**
     * The curriculum id fills the path segment, and groupType goes in the query string.
     */
    @GET("app/curriculum/info/{curriculumId}")
    Observable<CurriculumIdInfoEntity> curriculumIdInfo(@Path("curriculumId") String curriculumId, @Query("groupType") int groupType);

    /**
     * Both the curriculum id and the numeric video id are path segments.
     */
    @GET("app/video/info/{curriculumId}/{videoId}")
    Observable<VideoInfoEntity> videoInfo(@Path("curriculumId") String curriculumId, @Path("videoId") long videoId);

    @GET("app/member/priceList")
    Observable<PriceListEntity> priceList();

    @POST("app/pay/xtcPayCode")
    Observable<XTCPayCodeEntity> xtcPayCode(@Query("orderCode") String orderCode);

    /**
     * One query per call; callers poll by calling it repeatedly.
     */
    @POST("app/pay/orderPayQueryPolling")
    Observable<OrderPayQueryEntity> orderPayQuery(@Query("channel") String channel, @Query("orderCode") String orderCode);

    @POST("app/pay/sjPayQuery")
    Observable<SJPayQueryEntity> sjPayQuery();

    /**
     * The path placeholder is named id but is filled with the curriculum id.
     */
    @GET("app/video/resourceInfo/{id}")
    Observable<ChapterEntity> chapterList(@Path("id") String curriculumId);

    /**
     * Retrofit repeats tagIds once per array element, for example tagIds=a&tagIds=b, and leaves it
     * out when the array is null.
     */
    @GET("app/curriculum/list")
    Observable<CurriculumListEntity> curriculumList(@Query("curPage") long curPage, @Query("pageSize") long pageSize, @Query("tagIds") String[] tagIds);

    @GET("app/curriculum/curriculumRecords")
    Observable<CurriculumRecordsEntity> curriculumRecords(@Query("groupType") int groupType);

    /**
     * Switches the collected state of a curriculum and returns the same entity type as
     * curriculumRecords.
     */
    @POST("app/curriculum/collectionOrCancel")
    Observable<CurriculumRecordsEntity> collectionOrCancel(@Query("curriculumId") String curriculumId, @Query("groupType") int groupType);

    /**
     * Paged like curriculumList, with curPage and pageSize in the query string.
     */
    @GET("app/curriculum/userCollectionList")
    Observable<CollectEntity> userCollectionList(@Query("curPage") long curPage, @Query("pageSize") long pageSize);
}
