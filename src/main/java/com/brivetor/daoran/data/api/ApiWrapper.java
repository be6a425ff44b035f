/*
 * Wraps each remote call of the app in one uniform RxJava pipeline for Android callers. Every
 * request method gets an ApiService implementation from RetrofitManagement, passing the caller's
 * classCode through as the service key. It then calls the matching ApiService method with the
 * request bean and returns the resulting Observable, set to subscribe on the io scheduler and to
 * deliver results on the Android main thread. A single shared instance is reached through
 * getInstance; the class keeps no fields of its own, so nothing here ties one call to another or
 * fixes an order between calls. The three medal methods unpack MedalRequest fields instead of
 * passing the bean.
 */
package com.brivetor.daoran.data.api;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.dr.iptv.msg.req.AddUserLoginRequest;
import com.dr.iptv.msg.req.AddUserLogoutRequest;
import com.dr.iptv.msg.req.ChapterRequest;
import com.dr.iptv.msg.req.FeedBackListGetRequest;
import com.dr.iptv.msg.req.GetAccessOrderStatusRequest;
import com.dr.iptv.msg.req.LoginQrRequest;
import com.dr.iptv.msg.req.MedalRequest;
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

/**
 * Each method is a thin adapter. Adding an endpoint means declaring it on ApiService and adding a
 * method here that follows the same getService, subscribeOn, observeOn chain.
 */
public class ApiWrapper {

    /**
     * Holder for the lazily created singleton. The JVM initializes this class, and so builds the
     * instance, on the first read of mAPIWrapper. Class initialization runs once even if several
     * threads call getInstance at the same time.
     */
    public static final class APIWrapperInnerClass {
        /**
         * Public and final, so code can also read the instance directly here; getInstance returns
         * this same object.
         */
        public static final ApiWrapper mAPIWrapper = new ApiWrapper();
    }

    /**
     * The first call triggers the holder's class initialization; later calls only read the static
     * field.
     */
    public static ApiWrapper getInstance() {
        return APIWrapperInnerClass.mAPIWrapper;
    }

    /**
     * Forwards to RetrofitManagement with the arguments swapped into its (type, id) order. A is
     * inferred from tClass, so each caller here receives a typed ApiService without a cast.
     */
    private <A> A getService(int classId, Class<A> tClass) {
        // Looked up on every request rather than stored in a field, so each call uses whatever
        // service RetrofitManagement hands back for that classCode at that moment.
        return RetrofitManagement.getInstance().getService(tClass, classId);
    }

    /**
     * Sends a UniteLogRequest; classCode only selects the service through getService and is not
     * read anywhere else.
     */
    public Observable<LogResponse> uniteLog(UniteLogRequest req, int classCode) {
        // The scheduler operators take effect only when a subscriber attaches. Because observeOn
        // sits last, anything the caller chains after this Observable, such as map or flatMap,
        // also runs on the main thread, so heavy work belongs before it or behind another
        // observeOn.
        return getService(classCode, ApiService.class).uniteLog(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * The ApiService method reached here is productUserproAuthSynResponse, not a same-named
     * method, so searching for this method's name will not find the endpoint.
     */
    public Observable<UserProductSynResponse> userProductAuthSyn(UserProductAuthSynRequest req, int classCode) {
        return getService(classCode, ApiService.class).productUserproAuthSynResponse(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * First of three login-init variants. All three emit LoginInitResponse, so a subscriber can
     * handle them alike while the endpoints differ in ApiService.
     */
    public Observable<LoginInitResponse> getLoginInit(LoginInitRequest req, int classCode) {
        return getService(classCode, ApiService.class).getLoginInit(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Same request and response types as getLoginInit but routed to getLoginInit2, so the caller
     * chooses the endpoint by method, not by request content.
     */
    public Observable<LoginInitResponse> getLoginInit2(LoginInitRequest req, int classCode) {
        return getService(classCode, ApiService.class).getLoginInit2(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * The only login-init variant that takes YDLoginInitRequest; it still yields the same
     * LoginInitResponse as the other two.
     */
    public Observable<LoginInitResponse> getLoginInit3(YDLoginInitRequest req, int classCode) {
        return getService(classCode, ApiService.class).getLoginInit3(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    //查询
    public Observable<MemberLoginInfoResponse> getLoginInfo(MemberLoginInfoRequest req, int classCode) {
        // Passes the bean straight through, so a null req reaches ApiService unchecked here,
        // unlike the medal methods, which dereference req at once.
        return getService(classCode, ApiService.class).getLoginInfo(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<TagListResponse> getTagTypeList(TagListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getTagTypeList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Emits MenuListResponse, the same type getSearchMenuList emits, so tag menus and search menus
     * arrive in one response type.
     */
    public Observable<MenuListResponse> getTagMenuData(TagMenuListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getTagMenuData(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Several methods emit ResListResponse: the tag, search, rank, artist, history, store and
     * media resource lists all share it.
     */
    public Observable<ResListResponse> getTagResListData(TagResListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getTagResListData(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * getSearchList and getResList both take ResListRequest and return ResListResponse but call
     * different ApiService methods, so swapping one for the other changes the endpoint with no
     * compile error.
     */
    public Observable<ResListResponse> getSearchList(ResListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getSearchList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Artist search emits ArtistListResponse rather than the shared ResListResponse.
     */
    public Observable<ArtistListResponse> getArtistList(ArtistListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getArtistList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Same request type as getSearchList; the method name, not the bean, selects the endpoint.
     */
    public Observable<ResListResponse> getResList(ResListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getResList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Ranking takes its own ResRankRequest yet emits the shared ResListResponse.
     */
    public Observable<ResListResponse> getPaintRank(ResRankRequest req, int classCode) {
        return getService(classCode, ApiService.class).getPaintRank(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Lists one artist's resources; getArtistInfo is the separate call that returns
     * ArtistInfoResponse.
     */
    public Observable<ResListResponse> getArtistResList(ArtistResListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getArtistResList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * History entries are removed with delUserPlayHis and progress is sent with updatePlayProcess;
     * each is a separate request with its own Observable.
     */
    public Observable<ResListResponse> getUserPlayHisResList(PlayHisResListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getUserPlayHisResList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * addUserStore and delUserStore are separate calls, and nothing here reloads this list after
     * them, so a caller wanting a current list must request it again.
     */
    public Observable<ResListResponse> getUserStoreResList(StoreResListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getUserStoreResList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Generic list call pairing ListRequest with ListResponse from the list packages.
     */
    public Observable<ListResponse> getListResponse(ListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getListResponse(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * getInitPage, getPageResponse, getElementList and getRdmElementList each build their own
     * Observable, and no order between them is enforced here. A caller that needs one result
     * before the next must chain them itself.
     */
    public Observable<InitPageResponse> getInitPage(InitPageRequest req, int classCode) {
        return getService(classCode, ApiService.class).getInitPage(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<PageResponse> getPageResponse(PageRequest req, int classCode) {
        return getService(classCode, ApiService.class).getPageResponse(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<ElementResponse> getElementList(ElementRequest req, int classCode) {
        return getService(classCode, ApiService.class).getElementList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Random-element counterpart to getElementList, with its own request and response types.
     */
    public Observable<ElementRdmResponse> getRdmElementList(ElementRdmRequest req, int classCode) {
        return getService(classCode, ApiService.class).getRdmElementList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Emits DecryptVAResponse, so handlers for this call must expect that type, not the
     * PlayResResponse of getPlayRes.
     */
    public Observable<DecryptVAResponse> getPlayUrl(GetPlayUrlRequest req, int classCode) {
        return getService(classCode, ApiService.class).getPlayUrl(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Reaches ApiService.editMode; the MediaModeResponse arrives on the main thread like every
     * other result here.
     */
    public Observable<MediaModeResponse> editMode(MediaModeRequest req, int classCode) {
        return getService(classCode, ApiService.class).editMode(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * optResList, further down, takes MediaResListOptRequest and emits MediaPlayerResponse instead
     * of this ResListResponse.
     */
    public Observable<ResListResponse> getMediaResList(MediaResListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getMediaResList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * getAddress and getAddres differ by one letter and by request type, MediaAddRessRequest here
     * and MediaAddResRequest below. Since both emit MediaAddResResponse, only the bean type tells
     * them apart at compile time.
     */
    public Observable<MediaAddResResponse> getAddress(MediaAddRessRequest req, int classCode) {
        return getService(classCode, ApiService.class).getAddress(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Takes MediaAddResRequest; passing the other bean to this method does not compile, which
     * keeps the two calls from being mixed.
     */
    public Observable<MediaAddResResponse> getAddres(MediaAddResRequest req, int classCode) {
        return getService(classCode, ApiService.class).getAddres(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    //排行列表
    public Observable<MenuRandListResponse> getRandTagData(TagMenuRandListRequest req, int classCode) {
        // Emits MenuRandListResponse, a different type from the MenuListResponse of the plain tag
        // menu.
        return getService(classCode, ApiService.class).getRandTagData(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    //搜索菜单列表
    public Observable<MenuListResponse> getSearchMenuList(MenuListRequest req, int classCode) {
        // Search menus share MenuListResponse with getTagMenuData.
        return getService(classCode, ApiService.class).getSearchMenuList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    //查询资源详情
    public Observable<ResInfoResponse> getResInfo(ResInfoRequest req, int classCode) {
        return getService(classCode, ApiService.class).getResInfo(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    //查询艺术家详情
    public Observable<ArtistInfoResponse> getArtistInfo(ArtistInfoRequest req, int classCode) {
        return getService(classCode, ApiService.class).getArtistInfo(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Emits AddUserLoginResponse, while its logout counterpart below emits only the base Response.
     */
    public Observable<AddUserLoginResponse> addUserLogin(AddUserLoginRequest req, int classCode) {
        return getService(classCode, ApiService.class).addUserLogin(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Returns the base Response type, as addUserFeedBack and bindWxAndMac do, so subscribers see
     * only the fields common to every response.
     */
    public Observable<Response> addUserLogout(AddUserLogoutRequest req, int classCode) {
        return getService(classCode, ApiService.class).addUserLogout(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * getFeedBackList is the separate call that returns FeedBackListGetResponse.
     */
    public Observable<Response> addUserFeedBack(UserFeedBackAddRequest req, int classCode) {
        return getService(classCode, ApiService.class).addUserFeedBack(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<FeedBackListGetResponse> getFeedBackList(FeedBackListGetRequest req, int classCode) {
        return getService(classCode, ApiService.class).getFeedBackList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * updatePlayProcess is a separate request, and nothing here orders the two relative to each
     * other; each completes on its own subscription.
     */
    public Observable<PlayLogAddResponse> addUserPlayLog(PlayLogAddRequest req, int classCode) {
        return getService(classCode, ApiService.class).addUserPlayLog(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<PlayProcessUpdateResponse> updatePlayProcess(PlayProcessUpdateRequest req, int classCode) {
        return getService(classCode, ApiService.class).updatePlayProcess(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Deletes history through its own request; the list from getUserPlayHisResList is not touched
     * here.
     */
    public Observable<PlayHisDelResponse> delUserPlayHis(PlayHisDelRequest req, int classCode) {
        return getService(classCode, ApiService.class).delUserPlayHis(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<StoreDelResponse> delUserStore(StoreDelRequest req, int classCode) {
        return getService(classCode, ApiService.class).delUserStore(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * The add and delete store calls each return their own response type, StoreAddResponse and
     * StoreDelResponse.
     */
    public Observable<StoreAddResponse> addUserStore(StoreAddRequest req, int classCode) {
        return getService(classCode, ApiService.class).addUserStore(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Unlike most methods, this one unpacks MedalRequest and hands userId, page and size to
     * ApiService as three separate arguments.
     */
    public Observable<MedalResponse> medalList(MedalRequest req, int classCode) {
        // The getters run immediately on the calling thread while the chain is built, before
        // subscribeOn applies. A null req therefore throws NullPointerException here instead of
        // arriving through onError.
        return getService(classCode, ApiService.class).medalList(req.getUserId(), req.getPage(), req.getSize())
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Same unpacking as medalList, routed to medalGet. A request with page 2 and size 20 sends
     * exactly 2 and 20; nothing is clamped or defaulted here.
     */
    public Observable<MedalResponse> medalGet(MedalRequest req, int classCode) {
        return getService(classCode, ApiService.class).medalGet(req.getUserId(), req.getPage(), req.getSize())
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<PlayBgListResponse> getPlayBgList(PlayBgListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getPlayBgList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Order records are fetched as MemberOrderGetResponse; payYDUnifiedorder is the separate call
     * that places an order.
     */
    public Observable<MemberOrderGetResponse> getMemberOrderRecord(MemberOrderGetRequest req, int classCode) {
        return getService(classCode, ApiService.class).getMemberOrderRecord(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Sends UserResMergeRequest as a bean and emits UserResMergeResponse.
     */
    public Observable<UserResMergeResponse> mergeUserRes(UserResMergeRequest req, int classCode) {
        return getService(classCode, ApiService.class).mergeUserRes(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Only userId is taken from MedalRequest; any page and size set on the request are ignored by
     * this call.
     */
    public Observable<MedalResponse> closeMedal(MedalRequest req, int classCode) {
        // Same eager getter call as the other medal methods, so req must be non-null when this
        // method is invoked.
        return getService(classCode, ApiService.class).closeMedal(req.getUserId())
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Shares LogResponse with uniteLog but takes AccessLogRequest and calls ApiService.accessLog;
     * its chain schedules exactly like the others.
     */
    public Observable<LogResponse> accessLog(AccessLogRequest req, int classCode) {
        return getService(classCode, ApiService.class).accessLog(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any comparison with the installed version is left to the subscriber; this method only
     * fetches ApkVersionResponse.
     */
    public Observable<ApkVersionResponse> getApkVersion(ApkVersionRequest req, int classCode) {
        return getService(classCode, ApiService.class).getApkVersion(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /* 扫码 */
    public Observable<LoginQrResponse> mpLoginQrCode(LoginQrRequest req, int classCode) {
        // Requests a login QR code. Checking its state is the separate loginQrCode call, which
        // this class neither repeats nor schedules, so the caller drives any polling loop.
        return getService(classCode, ApiService.class).mpLoginQrCode(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /* 查询扫码状态 */
    public Observable<QueQrCodeResponse> loginQrCode(QueQrCodeRequest req, int classCode) {
        // Each invocation builds a new chain, so repeated status checks mean repeated calls, each
        // with its own subscription.
        return getService(classCode, ApiService.class).loginQrCode(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Emits PlayResResponse, distinct from the DecryptVAResponse of getPlayUrl.
     */
    public Observable<PlayResResponse> getPlayRes(PlayResRequest req, int classCode) {
        return getService(classCode, ApiService.class).getPlayRes(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /* 取消登陆 */
    public Observable<MemberLogoutResponse> logout(MemberLogoutRequest req, int classCode) {
        // Reaches ApiService.logout, a different endpoint from addUserLogout, and emits
        // MemberLogoutResponse.
        return getService(classCode, ApiService.class).logout(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /* 操作资源列表 */
    public Observable<MediaPlayerResponse> optResList(MediaResListOptRequest req, int classCode) {
        // Takes MediaResListOptRequest and emits MediaPlayerResponse, not the ResListResponse of
        // getMediaResList.
        return getService(classCode, ApiService.class).optResList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /* 统一下单 */
    public Observable<YDOrderResponse> payYDUnifiedorder(YDOrderRequest req, int classCode) {
        // Uses this app's own YDOrderRequest bean, and the result comes back as YDOrderResponse
        // from the same bean package.
        return getService(classCode, ApiService.class).payYDUnifiedorder(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /* course 章节列表 */
    public Observable<ChapterResponse> courseChapterList(ChapterRequest req, int classCode) {
        // Course chapters come back as ChapterResponse.
        return getService(classCode, ApiService.class).courseChapterList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Binding call with a bean from the app's own xtc package; the outcome is visible only through
     * the base Response fields.
     */
    public Observable<Response> bindWxAndMac(BindWxAndMacRequest req, int classCode) {
        return getService(classCode, ApiService.class).bindWxAndMac(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * The XTC calls and bindWxAndMac take request beans from com.brivetor.daoran.bean.xtc rather than
     * com.dr.iptv.msg. Their fields are defined in this app's own bean package, and changes to
     * those beans alter what this call sends.
     */
    public Observable<XTCGetOpenIdResponse> getXTCOpenId(XTCGetOpenIdRequest req, int classCode) {
        // The XTC methods below are independent calls. Any value one response supplies to the next
        // request must be copied over by the caller.
        return getService(classCode, ApiService.class).getXTCOpenId(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<XTCGetAccessTokenResponse> getAccessToken(XTCGetAccessTokenRequest req, int classCode) {
        // ApiWrapper has no fields, so the token in XTCGetAccessTokenResponse is not kept or
        // reused here.
        return getService(classCode, ApiService.class).getAccessToken(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<XTCGetUserInfoResponse> getXTCUserInfo(XTCGetUserInfoRequest req, int classCode) {
        // Emits XTCGetUserInfoResponse; the request bean carries whatever identifies the user.
        return getService(classCode, ApiService.class).getXTCUserInfo(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    public Observable<XTCGetCheckCodeResponse> getCheckCode(XTCGetCheckCodeRequest req, int classCode) {
        // Check-code request; as with the other XTC calls, each call stands alone.
        return getService(classCode, ApiService.class).getCheckCode(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * The method name differs from its types: it takes GetAccessOrderStatusRequest and emits
     * GetAccessOrderStatusResponse through ApiService.getVisitGo.
     */
    public Observable<GetAccessOrderStatusResponse> getVisitGo(GetAccessOrderStatusRequest req, int classCode) {
        return getService(classCode, ApiService.class).getVisitGo(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Popup list and popup sales info are separate requests; nothing here links a popup from this
     * list to getPopupSalesInfo.
     */
    public Observable<PopupListResponse> getPopupList(PopupListRequest req, int classCode) {
        return getService(classCode, ApiService.class).getPopupList(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }

    /**
     * Last wrapper. The scheduler chain is built anew on each invocation, so retrying means
     * calling again or applying retry to the returned Observable.
     */
    public Observable<PopupSalesInfoGetResponse> getPopupSalesInfo(PopupSalesInfoGetRequest req, int classCode) {
        return getService(classCode, ApiService.class).getPopupSalesInfo(req)
                .subscribeOn(Schedulers.io())//将onSubscribe发送在子线程执行
                .observeOn(AndroidSchedulers.mainThread());//将观察者的方法呼叫在主线程执行
    }
}
