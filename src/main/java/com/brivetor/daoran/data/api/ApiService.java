/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation from these
 * annotations at runtime. Most calls POST a request object as the body, converted by the Retrofit
 * instance's converter, and parse the reply into the named response class; the three medal calls
 * GET with query parameters instead. Each method returns an RxJava Observable, so nothing is sent
 * until a caller subscribes and the result arrives through onNext or onError.
 */
package com.brivetor.daoran.data.api;

import io.reactivex.Observable;

import com.dr.iptv.msg.req.AddUserLoginRequest;
import com.dr.iptv.msg.req.AddUserLogoutRequest;
import com.dr.iptv.msg.req.ChapterRequest;
import com.dr.iptv.msg.req.FeedBackListGetRequest;
import com.dr.iptv.msg.req.GetAccessOrderStatusRequest;
import com.dr.iptv.msg.req.LoginQrRequest;
import com.dr.iptv.msg.req.MemberLoginInfoRequest;
import com.dr.iptv.msg.req.MemberLogoutRequest;
import com.dr.iptv.msg.req.MemberOrderGetRequest;
import com.dr.iptv.msg.req.PopupListRequest;
import com.dr.iptv.msg.req.PopupSalesInfoGetRequest;
import com.dr.iptv.msg.req.QueQrCodeRequest;
import com.dr.iptv.msg.req.ResRankRequest;
import com.dr.iptv.msg.req.TagListRequest;
import com.dr.iptv.msg.req.TagMenuListRequest;
import com.dr.iptv.msg.req.TagMenuRandListRequest;
import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.req.UserFeedBackAddRequest;
import com.dr.iptv.msg.req.UserResMergeRequest;
import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.req.log.AccessLogRequest;
import com.dr.iptv.msg.req.media.MediaAddResRequest;
import com.dr.iptv.msg.req.media.MediaAddRessRequest;
import com.dr.iptv.msg.req.media.MediaModeRequest;
import com.dr.iptv.msg.req.media.MediaResListOptRequest;
import com.dr.iptv.msg.req.media.MediaResListRequest;
import com.dr.iptv.msg.req.page.ElementRdmRequest;
import com.dr.iptv.msg.req.page.ElementRequest;
import com.dr.iptv.msg.req.page.InitPageRequest;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.req.play.GetPlayUrlRequest;
import com.dr.iptv.msg.req.play.PlayBgListRequest;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.req.res.ArtistInfoRequest;
import com.dr.iptv.msg.req.res.ArtistResListRequest;
import com.dr.iptv.msg.req.res.ResInfoRequest;
import com.dr.iptv.msg.req.search.ArtistListRequest;
import com.dr.iptv.msg.req.search.MenuListRequest;
import com.dr.iptv.msg.req.search.ResListRequest;
import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.dr.iptv.msg.req.user.init.LoginInitRequest;
import com.dr.iptv.msg.req.user.init.YDLoginInitRequest;
import com.dr.iptv.msg.req.user.play.PlayHisDelRequest;
import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.req.user.play.PlayLogAddRequest;
import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;
import com.dr.iptv.msg.req.user.store.StoreAddRequest;
import com.dr.iptv.msg.req.user.store.StoreCodesRequest;
import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.req.userpro.UserProductAuthSynRequest;
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.ChapterResponse;
import com.dr.iptv.msg.res.FeedBackListGetResponse;
import com.dr.iptv.msg.res.GetAccessOrderStatusResponse;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.res.MemberLoginInfoResponse;
import com.dr.iptv.msg.res.MemberLogoutResponse;
import com.dr.iptv.msg.res.MemberOrderGetResponse;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.MenuRandListResponse;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.PopupSalesInfoGetResponse;
import com.dr.iptv.msg.res.QueQrCodeResponse;
import com.dr.iptv.msg.res.TagListResponse;
import com.dr.iptv.msg.res.UserResMergeResponse;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.log.LogResponse;
import com.dr.iptv.msg.res.media.MediaAddResResponse;
import com.dr.iptv.msg.res.media.MediaModeResponse;
import com.dr.iptv.msg.res.media.MediaPlayerResponse;
import com.dr.iptv.msg.res.page.ElementRdmResponse;
import com.dr.iptv.msg.res.page.ElementResponse;
import com.dr.iptv.msg.res.page.InitPageResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.play.DecryptVAResponse;
import com.dr.iptv.msg.res.play.PlayBgListResponse;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreCodesResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.res.userpro.UserProductSynResponse;
import com.brivetor.daoran.bean.xtc.BindWxAndMacRequest;
import com.brivetor.daoran.bean.xtc.XTCGetAccessTokenRequest;
import com.brivetor.daoran.bean.xtc.XTCGetAccessTokenResponse;
import com.brivetor.daoran.bean.xtc.XTCGetCheckCodeRequest;
import com.brivetor.daoran.bean.xtc.XTCGetCheckCodeResponse;
import com.brivetor.daoran.bean.xtc.XTCGetOpenIdRequest;
import com.brivetor.daoran.bean.xtc.XTCGetOpenIdResponse;
import com.brivetor.daoran.bean.xtc.XTCGetUserInfoRequest;
import com.brivetor.daoran.bean.xtc.XTCGetUserInfoResponse;
import com.brivetor.daoran.bean.xtc.YDOrderRequest;
import com.brivetor.daoran.bean.xtc.YDOrderResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve against the base URL, which Retrofit requires to end in
 * "/": with a base path of /api/, "tag/type/list" becomes /api/tag/type/list on the same host.
 * Each subscription to a returned Observable sends the request again, so subscribing twice makes
 * two calls.
 */
public interface ApiService {

    /**
     * As the return type is the body class and not retrofit2.Response, a non-2xx status ends in
     * onError with no TagListResponse emitted; a 2xx reply emits one parsed body, then completes.
     */
    @POST("tag/type/list")
    Observable<TagListResponse> getTagTypeList(@Body TagListRequest tagListRequest);

    /**
     * getTagMenuData and getSearchMenuList post different request classes to different paths but
     * both parse into MenuListResponse.
     */
    @POST("tag/menu/list")
    Observable<MenuListResponse> getTagMenuData(@Body TagMenuListRequest tagMenuListRequest);

    @POST("tag/menu/rand/list")
    Observable<MenuRandListResponse> getRandTagData(@Body TagMenuRandListRequest tagMenuRandListRequest);

    /**
     * ResListResponse is the reply class for eight methods here, from tag courses and search to
     * play history, collections, media lists, getPaintRank and getArtistResList, so a change to it
     * affects all of them.
     */
    @POST("tag/course/list")
    Observable<ResListResponse> getTagResListData(@Body TagResListRequest tagResListRequest);

    /**
     * getResList and getSearchList are the same call under two names: same path, same
     * ResListRequest body and same reply class.
     */
    @POST("search/reslist")
    Observable<ResListResponse> getResList(@Body ResListRequest resListRequest);

    @POST("search/reslist")
    Observable<ResListResponse> getSearchList(@Body ResListRequest resListRequest);

    @POST("search/menu/list")
    Observable<MenuListResponse> getSearchMenuList(@Body MenuListRequest menuListRequest);

    /**
     * getLoginInfo and logout both post under product/member/, each parsing its own reply class.
     */
    @POST("product/member/login/info")
    Observable<MemberLoginInfoResponse> getLoginInfo(@Body MemberLoginInfoRequest loginInfoRequest);

    @POST("product/member/logout")
    Observable<MemberLogoutResponse> logout(@Body MemberLogoutRequest logoutRequest);

    @POST("page/init")
    Observable<InitPageResponse> getInitPage(@Body InitPageRequest initPageRequest);

    @POST("page/get")
    Observable<PageResponse> getPageResponse(@Body PageRequest pageRequest);

    /**
     * getElementList has a random counterpart, getRdmElementList at page/element/getrdm, with its
     * own request and reply classes.
     */
    @POST("page/element/get")
    Observable<ElementResponse> getElementList(@Body ElementRequest elementRequest);//可填充资源元素（新）

    @POST("list/detail")
    Observable<ListResponse> getListResponse(@Body ListRequest listRequest);//元素内容列表（新）/查看更多列表（新）

    /**
     * getAddres posts a MediaAddResRequest and getAddress a MediaAddRessRequest, yet both parse
     * into MediaAddResResponse, so one reply handler serves the single and multiple forms.
     */
    @POST("media/add/res")
    Observable<MediaAddResResponse> getAddres(@Body MediaAddResRequest mediaAddResRequest);//添加单个资源

    @POST("media/add/ress")
    Observable<MediaAddResResponse> getAddress(@Body MediaAddRessRequest mediaAddressRequest);//添加多个资源

    /**
     * uniteLog and accessLog post different request classes to different log paths but share
     * LogResponse.
     */
    @POST("log/unite/log")
    Observable<LogResponse> uniteLog(@Body UniteLogRequest mediaAddResRequest);

    @POST("res/get/info")
    Observable<ResInfoResponse> getResInfo(@Body ResInfoRequest resInfoRequest);//查资源详情

    /**
     * getUserPlayHisResList, delUserPlayHis and addUserPlayLog use paths starting with yd/, while
     * updatePlayProcess uses user/play/process/update without it.
     */
    @POST("yd/user/playhis/courselist")
    Observable<ResListResponse> getUserPlayHisResList(@Body PlayHisResListRequest mPlayHisResListRequest);//获取用户播放历史资源列表

    /**
     * Listing collections uses user/collect/get/courselist, while deleting, adding, fetching codes
     * and merging use paths under user/store/.
     */
    @POST("user/collect/get/courselist")
    Observable<ResListResponse> getUserStoreResList(@Body StoreResListRequest mStoreResListRequest);//获取用户收藏资源列表

    @POST("yd/user/play/del/res")
    Observable<PlayHisDelResponse> delUserPlayHis(@Body PlayHisDelRequest mPlayHisDelRequest);//删除历史播放记录

    @POST("user/store/del/res")
    Observable<StoreDelResponse> delUserStore(@Body StoreDelRequest mStoreDelRequest);//删除用户收藏

    @POST("media/get/reslist")
    Observable<ResListResponse> getMediaResList(@Body MediaResListRequest mediaResListRequest);//获取资源列表

    /**
     * optResList parses MediaPlayerResponse, unlike getMediaResList above, which returns
     * ResListResponse for the same media reslist area.
     */
    @POST("media/opt/reslist")
    Observable<MediaPlayerResponse> optResList(@Body MediaResListOptRequest mediaResListOptRequest);//操作资源列表

    @POST("media/edit/mode")
    Observable<MediaModeResponse> editMode(@Body MediaModeRequest mediaModeRequest);//修改列表模式

    /**
     * Three methods share LoginInitResponse: getLoginInit and getLoginInit2 post the same
     * LoginInitRequest to different paths, and getLoginInit3 posts a YDLoginInitRequest to
     * user/product/list, so the method chosen decides the path while reply parsing stays the same.
     */
    @POST("yd/check/user/auth")
    Observable<LoginInitResponse> getLoginInit(@Body LoginInitRequest loginInitRequest);

    @POST("user/login/init")
    Observable<LoginInitResponse> getLoginInit2(@Body LoginInitRequest loginInitRequest);

    @POST("user/product/list")
    Observable<LoginInitResponse> getLoginInit3(@Body YDLoginInitRequest loginInitRequest);

    @POST("mp/login/qrcode")
    Observable<LoginQrResponse> mpLoginQrCode(@Body LoginQrRequest loginQrRequest);

    @POST("mp/login")
    Observable<QueQrCodeResponse> loginQrCode(@Body QueQrCodeRequest queQrCodeRequest);

    @POST("product/order/access")
    Observable<GetAccessOrderStatusResponse> getVisitGo(@Body GetAccessOrderStatusRequest orderStatusRequest);

    @POST("res/get/paintrank")
    Observable<ResListResponse> getPaintRank(@Body ResRankRequest resRankRequest);//获取艺拍榜信息

    /**
     * This path is relative while getXTCUserInfo's starts with a slash, so from one base URL the
     * two can land under different path prefixes.
     */
    @POST("yd/okii/get/openId")
    Observable<XTCGetOpenIdResponse> getXTCOpenId(@Body XTCGetOpenIdRequest xtcGetOpenIdRequest);

    /**
     * The leading slash drops the base URL's path: with a base path of /api/, this call goes to
     * /resource-service/resource/getUserInfo on that host. getCheckCode further down starts with a
     * slash too and resolves the same way.
     */
    @POST("/resource-service/resource/getUserInfo")
    Observable<XTCGetUserInfoResponse> getXTCUserInfo(@Body XTCGetUserInfoRequest xtcGetUserInfoRequest);

    @POST("product/member/order/get")
    Observable<MemberOrderGetResponse> getMemberOrderRecord(@Body MemberOrderGetRequest orderGetRequest);

    @POST("user/store/res/merge")
    Observable<UserResMergeResponse> mergeUserRes(@Body UserResMergeRequest userResMergeRequest);

    /**
     * The body and reply classes here come from com.brivetor.daoran.bean.xtc, as do those of the
     * getXTC, getCheckCode and getAccessToken calls, unlike the com.dr.iptv.msg classes most other
     * methods use.
     */
    @POST("pay/yd/unifiedorder")
    Observable<YDOrderResponse> payYDUnifiedorder(@Body YDOrderRequest ydOrderRequest);

    @POST("product/sales/info/popup")
    Observable<PopupSalesInfoGetResponse> getPopupSalesInfo(@Body PopupSalesInfoGetRequest request);

    /**
     * productUserproAuthSynResponse is named after its reply class; it posts a
     * UserProductAuthSynRequest and parses UserProductSynResponse.
     */
    @POST("product/userpro/auth/syn")
    Observable<UserProductSynResponse> productUserproAuthSynResponse(@Body UserProductAuthSynRequest request);

    @POST("apkversion/get")
    Observable<ApkVersionResponse> getApkVersion(@Body ApkVersionRequest request);

    // 第三方订购鉴权
    @POST("/pay-service/third/checkCode")
    Observable<XTCGetCheckCodeResponse> getCheckCode(@Body XTCGetCheckCodeRequest request);

    // 第三方获取accessToken
    @POST("oauth/token")
    Observable<XTCGetAccessTokenResponse> getAccessToken(@Body XTCGetAccessTokenRequest request);

    /**
     * getPlayUrl posts to getVideo and parses DecryptVAResponse; it is a separate endpoint from
     * getPlayRes at play/get/playres, which parses PlayResResponse.
     */
    @POST("getVideo")
    Observable<DecryptVAResponse> getPlayUrl(@Body GetPlayUrlRequest getPlayUrlRequest);

    /**
     * Response here is the base class from com.dr.iptv.msg.res.base, not retrofit2.Response, so
     * the body is parsed into it and HTTP errors still arrive through onError; addUserFeedBack and
     * addUserLogout use it too.
     */
    @POST("epg_yd_java/epgUtil/bindWxAndMac")
    Observable<Response> bindWxAndMac(@Body BindWxAndMacRequest bindWxAndMacRequest);

    @POST("res/artist/info")
    Observable<ArtistInfoResponse> getArtistInfo(@Body ArtistInfoRequest request);

    @POST("search/artist/list")
    Observable<ArtistListResponse> getArtistList(@Body ArtistListRequest request);

    @POST("res/artist/reslist")
    Observable<ResListResponse> getArtistResList(@Body ArtistResListRequest request);

    //获取播放地址
    @POST("play/get/playres")
    Observable<PlayResResponse> getPlayRes(@Body PlayResRequest playResRequest);

    //新增（修改）用户播放日志
    @POST("yd/user/play/add/res")
    Observable<PlayLogAddResponse> addUserPlayLog(@Body PlayLogAddRequest playLogAddRequest);

    //新增用户收藏
    @POST("user/store/add/res")
    Observable<StoreAddResponse> addUserStore(@Body StoreAddRequest storeAddRequest);

    //更新播放进度
    @POST("user/play/process/update")
    Observable<PlayProcessUpdateResponse> updatePlayProcess(@Body PlayProcessUpdateRequest playProcessUpdateRequest);

    //获取播放底图
    @POST("play/get/bglist")
    Observable<PlayBgListResponse> getPlayBgList(@Body PlayBgListRequest playBgListRequest);

    //获取弹窗列表
    @POST("page/popup/get")
    Observable<PopupListResponse> getPopupList(@Body PopupListRequest popupListRequest);

    //获取随机元素
    @POST("page/element/getrdm")
    Observable<ElementRdmResponse> getRdmElementList(@Body ElementRdmRequest elementRequest);

    //新增用户反馈
    @POST("user/feedback/add")
    Observable<Response> addUserFeedBack(@Body UserFeedBackAddRequest userFeedBackAddRequest);

    /**
     * getUserStoreCodes posts under user/store/ like the other collection edits but returns
     * StoreCodesResponse.
     */
    @POST("user/store/get/codes")
    Observable<StoreCodesResponse> getUserStoreCodes(@Body StoreCodesRequest storeCodesRequest);

    /**
     * getFeedBackList lists entries into FeedBackListGetResponse, while addUserFeedBack above
     * parses only the base Response.
     */
    @POST("user/feedback/getlist")
    Observable<FeedBackListGetResponse> getFeedBackList(@Body FeedBackListGetRequest feedBackListGetRequest);

    //新增用户登录日志
    @POST("userLog/add")
    Observable<AddUserLoginResponse> addUserLogin(@Body AddUserLoginRequest addUserLoginRequest);

    //更新用户登出日志
    @POST("userLog/edit")
    Observable<Response> addUserLogout(@Body AddUserLogoutRequest addUserLogoutRequest);

    @POST("log/access")
    Observable<LogResponse> accessLog(@Body AccessLogRequest accessLogRequest);

    /**
     * Query parameters are URL-encoded and appended in declaration order: medalList("u1", 2, 20)
     * requests medal/user/list?userId=u1&page=2&size=20. page and size are primitive ints and are
     * always sent; a null userId is left out of the query.
     */
    @GET("medal/user/list")
    Observable<MedalResponse> medalList(@Query("userId") String userId,
                                @Query("page") int page,
                                @Query("size") int size);

    /**
     * medalGet takes the same three query parameters as medalList but targets medal/get; both
     * parse into MedalResponse.
     */
    @GET("medal/get")
    Observable<MedalResponse> medalGet(@Query("userId") String userId,
                                @Query("page") int page,
                                @Query("size") int size);

    /**
     * closeMedal sends only userId, and its reply is also parsed as MedalResponse, so one class
     * carries list, get and close replies.
     */
    @GET("medal/close")
    Observable<MedalResponse> closeMedal(@Query("userId") String userId);

    //课程章节列表
    @POST("course/chapter/list")
    Observable<ChapterResponse> courseChapterList(@Body ChapterRequest chapterRequest);
}
