/*
 * Turns backend calls into callbacks. Most methods take a ready request and pass it, with a host
 * code from RetrofitManagement, to the shared ApiWrapper. They then subscribe to the returned
 * stream and forward the response to onSuccess, or the throwable's message to onFailed; each
 * Disposable goes to the inherited addSubscription. A few methods build their own request from the
 * ConfigManager beans, and loginInit also picks the endpoint and host by channel and may send a
 * second login report whose result it ignores. Most calls go to HOST_ROP or HOST_YD_UBP.
 */
package com.brivetor.daoran.data.datasource;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.req.AddUserLoginRequest;
import com.dr.iptv.msg.req.AddUserLogoutRequest;
import com.dr.iptv.msg.req.ChapterRequest;
import com.dr.iptv.msg.req.GetAccessOrderStatusRequest;
import com.dr.iptv.msg.req.LoginQrRequest;
import com.dr.iptv.msg.req.MedalRequest;
import com.dr.iptv.msg.req.QueQrCodeRequest;
import com.dr.iptv.msg.req.TagListRequest;
import com.dr.iptv.msg.req.TagMenuListRequest;
import com.dr.iptv.msg.req.TagMenuRandListRequest;
import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.req.page.InitPageRequest;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.req.play.GetPlayUrlRequest;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.req.res.ResInfoRequest;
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
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.ChapterResponse;
import com.dr.iptv.msg.res.GetAccessOrderStatusResponse;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.MenuRandListResponse;
import com.dr.iptv.msg.res.QueQrCodeResponse;
import com.dr.iptv.msg.res.TagListResponse;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.log.LogResponse;
import com.dr.iptv.msg.res.page.InitPageResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.play.DecryptVAResponse;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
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
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.api.ApiWrapper;
import com.brivetor.daoran.data.api.RetrofitManagement;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Silences lint's WrongConstant check, the check that IntDef annotations such as
 * RetrofitManagement.HOST_BASE feed.
 */
@SuppressLint("WrongConstant")
public class GeneralDataSource extends AbstractDataSource<ApiWrapper> {

    public final static String TAG = "GeneralDataSource";

    /**
     * Both fields are captured once in the constructor from ConfigManager. Methods that read
     * ConfigManager again, such as getInitPage, declare locals with the same names that shadow
     * these fields.
     */
    public final UserBean userBean;
    public final ProjectBean projectBean;

    public GeneralDataSource() {
        super(ApiWrapper.getInstance());

        userBean = ConfigManager.getInstant().getUserBean();
        projectBean = ConfigManager.getInstant().getProjectBean();

    }

    /**
     * Returns a new instance on each call, each with beans read from ConfigManager at that moment.
     * The synchronized keyword only serializes construction.
     */
    public synchronized static GeneralDataSource getInstance() {

        return new GeneralDataSource();
    }

    /**
     * 获取页面布局数据
     */
    public void getInitPage(final Callback callback) {

        // Unlike most methods here, this one fills in its request locally: the project fields come
        // from the project bean, and the user id and order status come from the user bean, both
        // read fresh from ConfigManager.
        InitPageRequest initPageRequest = new InitPageRequest();

        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        initPageRequest.setAccessId(projectBean.getAccessId());
        initPageRequest.setProject(projectBean.getProject());
        initPageRequest.setNodeCode(projectBean.getNodeCode());
        initPageRequest.setProvince(projectBean.getProvince());
        initPageRequest.setArea(projectBean.getArea());

        UserBean userBean = ConfigManager.getInstant().getUserBean();

        initPageRequest.setUserId(userBean.getCurrentId());
        initPageRequest.setOrderStatus(userBean.getOrderStatus());

        // No scheduler is set here, so both consumers run on whichever thread the wrapper's stream
        // emits on.
        Disposable disposable =
                mAPIWrapper.getInitPage(initPageRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<InitPageResponse>() {
                                       @Override
                                       public void accept(InitPageResponse initPageResponse) throws Exception {

                                           // accept runs once per emitted item, so a stream that
                                           // emits more than once calls onSuccess each time.
                                           callback.onSuccess(initPageResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        // onFailed gets only getMessage(), which is null for a
                                        // throwable created without a message. The exception type
                                        // and stack trace do not reach the caller.
                                        callback.onFailed(throwable.getMessage());
                                    }
                                });
        // The method returns void, so this Disposable, passed to AbstractDataSource's
        // addSubscription, is the only handle to the running request.
        addSubscription(disposable);
    }

    /**
     * 获取页面布局数据的根节点菜单列表
     */
    public void getPage(PageRequest pageRequest, final Callback callback) {

        // Passes the request through unchanged. The raw Callback accepts any response type, while
        // the methods below fix it to the expected one.
        Disposable disposable =
                mAPIWrapper.getPageResponse(pageRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<PageResponse>() {
                                       @Override
                                       public void accept(PageResponse pageResponse) throws Exception {

                                           callback.onSuccess(pageResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });
        addSubscription(disposable);
    }

    /**
     * 获取推荐页面数据
     */
    public void getListData(ListRequest listRequest, final Callback<ListResponse> callback) {

        Disposable disposable =
                mAPIWrapper.getListResponse(listRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<ListResponse>() {
                                       @Override
                                       public void accept(ListResponse listResponse) throws Exception {

                                           callback.onSuccess(listResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });
        addSubscription(disposable);
    }

    /**
     * 搜索
     */
    public void getSearchList(ResListRequest searchRequest, final Callback<ResListResponse> callback) {

        // Sets no request field here, so the caller must fill in the search request before
        // calling.
        Disposable disposable =
                mAPIWrapper.getSearchList(searchRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<ResListResponse>() {
                                       @Override
                                       public void accept(ResListResponse resListResponse) throws Exception {

                                           callback.onSuccess(resListResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 根据关键字去获取关键字下的所有一级分类
     */
    public void getSearchMenuList(MenuListRequest menuListRequest, final Callback<MenuListResponse> callback) {

        // Shares MenuListResponse with getTagMenuData, but takes a MenuListRequest rather than a
        // TagMenuListRequest and calls a different wrapper method.
        Disposable disposable =
                mAPIWrapper.getSearchMenuList(menuListRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<MenuListResponse>() {
                                       @Override
                                       public void accept(MenuListResponse menuListResponse) throws Exception {

                                           callback.onSuccess(menuListResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 首页菜单列表
     */
    public void getTagMenuData(TagMenuListRequest menuListRequest, final Callback<MenuListResponse> callback) {

        Disposable disposable =
                mAPIWrapper.getTagMenuData(menuListRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<MenuListResponse>() {
                                       @Override
                                       public void accept(MenuListResponse menuListResponse) throws Exception {

                                           callback.onSuccess(menuListResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 首页随机国标内容
     */
    public void getRandTagData(TagMenuRandListRequest tagMenuRandListRequest, final Callback<MenuRandListResponse> callback) {

        // Nothing is cached in this class, so each call, including repeated calls for random
        // content, goes back through the wrapper.
        Disposable disposable =
                mAPIWrapper.getRandTagData(tagMenuRandListRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<MenuRandListResponse>() {
                                       @Override
                                       public void accept(MenuRandListResponse menuRandListResponse) throws Exception {

                                           callback.onSuccess(menuRandListResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 首页标签菜单列表
     */
    public void getTagResListData(TagResListRequest menuListRequest, final Callback<ResListResponse> callback) {

        // The callback is typed to ResListResponse, the same type used by search, collections and
        // history, so one list handler can serve all four.
        Disposable disposable =
                mAPIWrapper.getTagResListData(menuListRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<ResListResponse>() {
                                       @Override
                                       public void accept(ResListResponse resListResponse) throws Exception {

                                           callback.onSuccess(resListResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 内容收藏列表
     */
    public void getCollectListData(StoreResListRequest storeListRequest, final Callback<ResListResponse> callback) {

        // Calls the wrapper's getUserStoreResList; collections are called "store" on the wrapper
        // side.
        Disposable disposable =
                mAPIWrapper.getUserStoreResList(storeListRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<ResListResponse>() {
                                       @Override
                                       public void accept(ResListResponse resListResponse) throws Exception {

                                           callback.onSuccess(resListResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 内容播放历史列表
     */
    public void getHistoryListData(PlayHisResListRequest playHisResListRequest, final Callback<ResListResponse> callback) {

        // Maps to getUserPlayHisResList. Deleting entries goes through delUserPlayLog below, which
        // calls delUserPlayHis.
        Disposable disposable =
                mAPIWrapper.getUserPlayHisResList(playHisResListRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<ResListResponse>() {
                                       @Override
                                       public void accept(ResListResponse resListResponse) throws Exception {

                                           callback.onSuccess(resListResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 获取内容详情
     */
    public void getResInfoData(ResInfoRequest resInfoRequest, final Callback<ResInfoResponse> callback) {

        Disposable disposable =
                mAPIWrapper.getResInfo(resInfoRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(new Consumer<ResInfoResponse>() {
                                       @Override
                                       public void accept(ResInfoResponse resInfoResponse) throws Exception {

                                           callback.onSuccess(resInfoResponse);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        callback.onFailed(throwable.getMessage());
                                    }
                                });

        addSubscription(disposable);
    }

    /**
     * 用户登录初始化请求
     */
    public void loginInit(String userId, final Callback<LoginInitResponse> callback) {

        Log.i(TAG, "loginInit: " + userId);
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        // This fully filled request, with fixed literals for nodeCode, province and entryId, is
        // sent only by the extra report further down. Each branch builds its own main request
        // separately.
        final LoginInitRequest loginInitRequest = new LoginInitRequest();
        loginInitRequest.setUserId(userId);
        loginInitRequest.setMemberId(userId);
        loginInitRequest.setNodeCode("401000");
        loginInitRequest.setProvince("100");
        loginInitRequest.setEntryId("1");
        loginInitRequest.setChanel(projectBean.getChannel());
        loginInitRequest.setItem(projectBean.getProjectItem());

        // Chooses the main login call. SJTC channels send getLoginInit on HOST_ROP with only the
        // user and member id. All other channels send getLoginInit3 on HOST_YD_UBP with a
        // YDLoginInitRequest that also carries the project. Only this call reaches the callback.
        if (projectBean.isChannelSJTC()) {

            LoginInitRequest loginInitRequest1 = new LoginInitRequest();
            loginInitRequest1.setUserId(userId);
            loginInitRequest1.setMemberId(userId);
            Disposable subscribe = mAPIWrapper.getLoginInit(loginInitRequest1, RetrofitManagement.HOST_ROP)
                    .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));

            addSubscription(subscribe);

        } else {

            if (projectBean.isChannelXiaoMi()) {

                loginInitRequest.setItem(projectBean.getProjectItem());
                loginInitRequest.setChanel(projectBean.getChannel());
            }

            YDLoginInitRequest loginInitRequest1 = new YDLoginInitRequest();

            loginInitRequest1.setUserId(userId);
            loginInitRequest1.setMemberId(userId);
            // this.projectBean is the field captured in the constructor, not the local read at the
            // top of this method.
            loginInitRequest1.setProject(this.projectBean.getProject());
            Disposable subscribe = mAPIWrapper.getLoginInit3(loginInitRequest1, RetrofitManagement.HOST_YD_UBP)
                    .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
            addSubscription(subscribe);
        }

        // userId 与 STB 端 userId 不同时，再额外上报一次登录初始化，结果忽略
        if (!TextUtils.equals(userId, ConfigManager.getInstant().getUserBean().getSTBUserId())) {

            // Both handlers are empty, so a failure is consumed here and does not go to RxJava's
            // global error handler. TextUtils.equals treats two nulls as equal, so the report is
            // skipped when both ids are null. Example: userId "u1" with STB id "u2" on a non-SJTC
            // channel sends getLoginInit3 and getLoginInit2, both on HOST_YD_UBP, and the callback
            // hears only from the first.
            Disposable subscribe =
                    mAPIWrapper.getLoginInit2(loginInitRequest, RetrofitManagement.HOST_YD_UBP)
                            .subscribe(loginInitResponse2 -> {

                                    },
                                    throwable -> {
                                    });
            addSubscription(subscribe);
        }

    }

    /**
     * 统一日志接口
     */
    public void uniteLog(UniteLogRequest uniteLogRequest, final Callback<LogResponse> callback) {

        // callback must not be null, since both handlers call it without a check. The same holds
        // for every method in this class.
        Disposable subscribe =
                mAPIWrapper.uniteLog(uniteLogRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 更新 播放进度接口
     */
    public void updatePlayProcess(PlayProcessUpdateRequest playProcessUpdateRequest, final Callback<PlayProcessUpdateResponse> callback) {

        // Each call subscribes on its own, so overlapping progress updates are neither merged nor
        // ordered here.
        Disposable subscribe =
                mAPIWrapper.updatePlayProcess(playProcessUpdateRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 新增用户播放日志接口
     */
    public void addUserPlayLog(PlayLogAddRequest playLogAddRequest, final Callback<PlayLogAddResponse> callback) {

        // Adds a play log on HOST_ROP. This is separate from uniteLog, which takes a
        // UniteLogRequest and returns a LogResponse.
        Disposable subscribe =
                mAPIWrapper.addUserPlayLog(playLogAddRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 删除用户播放历史接口
     */
    public void delUserPlayLog(PlayHisDelRequest playHisDelRequest, final Callback<PlayHisDelResponse> callback) {

        // Named for play logs, but it calls the wrapper's delUserPlayHis with a PlayHisDelRequest,
        // the history deletion call.
        Disposable subscribe =
                mAPIWrapper.delUserPlayHis(playHisDelRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 新增用户收藏接口
     */
    public void addUserStore(StoreAddRequest storeAddRequest, final Callback<StoreAddResponse> callback) {

        // Adding and removing collections pair with getCollectListData. This class keeps no local
        // list, so callers refresh it themselves after onSuccess.
        Disposable subscribe =
                mAPIWrapper.addUserStore(storeAddRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 删除用户收藏接口
     */
    public void delUserStore(StoreDelRequest storeDelRequest, final Callback<StoreDelResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.delUserStore(storeDelRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 微信小程序
     * 获取小程序登录验证
     */
    public void loginQrCode(QueQrCodeRequest qrCodeRequest, final Callback<QueQrCodeResponse> callback) {

        // The four mini-program calls, from here through addUserLogout, all use HOST_YD_UBP rather
        // than HOST_ROP.
        Disposable subscribe =
                mAPIWrapper.loginQrCode(qrCodeRequest, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 微信小程序
     * 获取二维码接口
     */
    public void mpLoginQrCode(LoginQrRequest loginQrRequest, final Callback<LoginQrResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.mpLoginQrCode(loginQrRequest, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 微信小程序
     * 新增 用户手机登录信息
     */
    public void addUserLogin(AddUserLoginRequest addUserLoginRequest, final Callback<AddUserLoginResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.addUserLogin(addUserLoginRequest, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 微信小程序
     * 删除 用户手机登录信息
     */
    public void addUserLogout(AddUserLogoutRequest addUserLogoutRequest, final Callback<Response> callback) {

        // The callback type is the base Response, so only its common fields reach the caller.
        Disposable subscribe =
                mAPIWrapper.addUserLogout(addUserLogoutRequest, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 点播阳光版请求统一下单接口
     */
    public void payYDUnifiedOrder(YDOrderRequest ydOrderRequest, final Callback<YDOrderResponse> callback) {

        // Passes the caller's order request through untouched. No user or project fields are added
        // here, unlike productOrderAccess below.
        Disposable subscribe =
                mAPIWrapper.payYDUnifiedorder(ydOrderRequest, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 直播试看，订购地址获取
     */
    public void productOrderAccess(int entryType, final Callback<GetAccessOrderStatusResponse> callback) {

        // Builds the request from the project code and the current user id, both read fresh from
        // ConfigManager. entryType is passed through unchecked.
        GetAccessOrderStatusRequest request = new GetAccessOrderStatusRequest();

        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        UserBean userBean = ConfigManager.getInstant().getUserBean();

        request.setProject(projectBean.getProject());
        request.setUserId(userBean.getCurrentId());
        request.setEntryType(entryType);

        Disposable subscribe =
                mAPIWrapper.getVisitGo(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 获取短视频地址
     */
    public void getPlayUrl(GetPlayUrlRequest getPlayUrlRequest, final Callback<DecryptVAResponse> callback) {

        // The only call in this class on HOST_Video. Other playback data, such as getPlayRes,
        // comes from HOST_ROP.
        Disposable subscribe =
                mAPIWrapper.getPlayUrl(getPlayUrlRequest, RetrofitManagement.HOST_Video)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 获取播放资源
     */
    public void getPlayRes(PlayResRequest playResRequest, final Callback<PlayResResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.getPlayRes(playResRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * APK 版本号检查
     */
    public void getApkVersion(ApkVersionRequest apkVersionRequest, final Callback<ApkVersionResponse> callback) {

        // The version result goes straight to the caller, and comparing it with the installed
        // version is left to the callback.
        Disposable subscribe =
                mAPIWrapper.getApkVersion(apkVersionRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 标签类型列表
     */
    public void getTagTypeList(TagListRequest tagListRequest, final Callback<TagListResponse> callback) {

        // Tag types come from getTagTypeList on HOST_ROP and return a TagListResponse, unlike the
        // menu lists of getTagMenuData.
        Disposable subscribe =
                mAPIWrapper.getTagTypeList(tagListRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 课程章节列表
     */
    public void courseChapterList(ChapterRequest chapterRequest, final Callback<ChapterResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.courseChapterList(chapterRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 我的勋章列表接口
     */
    public void medalList(MedalRequest request, final Callback<MedalResponse> callback) {

        // medalList, closeMedal and medalGet take the same MedalRequest type but call three
        // different wrapper methods, all on HOST_YD_UBP. The method called, not the request type,
        // selects the endpoint.
        Disposable subscribe =
                mAPIWrapper.medalList(request, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 关闭勋章接口
     */
    public void closeMedal(MedalRequest request, final Callback<MedalResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.closeMedal(request, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 获取勋章接口
     */
    public void medalGet(MedalRequest request, final Callback<MedalResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.medalGet(request, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * xtc code 换取 access_token 接口
     */
    public void getAccessToken(XTCGetAccessTokenRequest accessTokenRequest, final Callback<XTCGetAccessTokenResponse> callback) {

        // Three XTC calls use HOST_XTC_USER: this one, getCheckCode and getXTCUserInfo.
        // getXTCOpenId and bindWxAndMac go to HOST_YD_UBP instead.
        Disposable subscribe =
                mAPIWrapper.getAccessToken(accessTokenRequest, RetrofitManagement.HOST_XTC_USER)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * xtc 获取微信 openId 接口
     */
    public void getXTCOpenId(XTCGetOpenIdRequest getXTCOpenIdRequest, final Callback<XTCGetOpenIdResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.getXTCOpenId(getXTCOpenIdRequest, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * 绑定微信与设备 mac
     */
    public void bindWxAndMac(BindWxAndMacRequest bindWxAndMacRequest, final Callback<Response> callback) {

        // The callback receives the base Response type, as addUserLogout does.
        Disposable subscribe =
                mAPIWrapper.bindWxAndMac(bindWxAndMacRequest, RetrofitManagement.HOST_YD_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * xtc 请求获取验证码
     */
    public void getCheckCode(XTCGetCheckCodeRequest getCheckCodeRequest, final Callback<XTCGetCheckCodeResponse> callback) {

        Disposable subscribe =
                mAPIWrapper.getCheckCode(getCheckCodeRequest, RetrofitManagement.HOST_XTC_USER)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }

    /**
     * xtc 获取用户信息
     */
    public void getXTCUserInfo(XTCGetUserInfoRequest getUserInfoRequest, final Callback<XTCGetUserInfoResponse> callback) {

        // The last of the HOST_XTC_USER calls. As with the others, an error reaches the caller
        // only as a message string.
        Disposable subscribe =
                mAPIWrapper.getXTCUserInfo(getUserInfoRequest, RetrofitManagement.HOST_XTC_USER)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage()));
        addSubscription(subscribe);
    }



}
