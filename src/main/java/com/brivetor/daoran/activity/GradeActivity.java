/*
 * Lets the user pick a grade entry whose value becomes the home page id, after logging in to get a
 * token. onCreate finds the ViewPager2, builds the adapter, then attaches the presenter and starts
 * the login chain. initLogin picks product, key and channel values from the project's channel
 * flags and fetches a visitor id when no member id is stored. login sends a SHA-256 signature
 * built with the shared requestTime field; on a 200 reply it stores the token and user id, and
 * getGride loads the grade page into the adapter. Failure paths end in onFailed, which shows a
 * toast and closes the screen, and tapping an item saves its value, posts an OnPlayEvent and
 * closes.
 */
package com.brivetor.daoran.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.core.Logger;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PageVo;
import com.brivetor.daoran.adapter.recycler.GeneralAdapter;
import com.brivetor.daoran.adapter.recycler.base.DRViewHolder;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.LoginEntity;
import com.brivetor.daoran.entity.PageEntity;
import com.brivetor.daoran.entity.VisidEntity;
import com.brivetor.daoran.http.UrlConfig;
import com.brivetor.daoran.iview.PageView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.presenter.PagePresenter;
import com.brivetor.daoran.util.DateUtils;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.ImgUtil;
import com.brivetor.daoran.util.MapToJsonUtil;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.util.Sha256;
import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.dr.library_videoview.event.OnPlayEvent;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class GradeActivity extends BaseActivity implements PageView {
    public static final String TAG = "GradeActivity";
    public ViewPager2 mViewpager;
    public GeneralAdapter<ElementVo> mGeneralAdapter;
    /**
     * Created in initData and released in onDestroy; as a PageView, this screen receives its
     * results through onSuccess.
     */
    public PagePresenter mPagePresenter;
    /**
     * Result code that setBaseResult passes on whatever value it is given; it is static, so every
     * instance shares it.
     */
    public static int resultCode = 103;
    /**
     * Time string written by getEncryptionStr and read by login right after, so the server gets
     * the exact time that went into the hash.
     */
    public String requestTime;

    @Override
    public int getBackgroundRes() {
        return R.drawable.img_bg;
    }

    /**
     * 获取加密后字符串
     */
    private String getEncryptionStr(String productId, String encryptionStr, String userId) {
        ConfigManager.getInstant().getUserBean();
        // Builds the hash input as productId, key, userId and the time to the second, joined with
        // no separators, then takes its SHA-256. login() sends this same requestTime.
        Date mDate = new Date();
        requestTime = DateUtils.dateFormat(mDate, "yyyy-MM-dd HH:mm:ss");
        String mm = productId + encryptionStr + userId + requestTime;

        return Sha256.getSHA256(mm);
    }

    /**
     * Loads the page named by the project's grade page id; an empty id shows a toast and closes
     * with no request. On a 200 reply with a non-empty tiled list, the first element's value is
     * saved as the home page id, so closing without a tap still leaves a grade set. An empty list
     * goes to onFailed, while a null data body or a non-200 code returns with no toast.
     */
    private void getGride() {
        String pageId = ConfigManager.getInstant().getProjectBean().getGradePageId();
        if (TextUtils.isEmpty(pageId)) {
            ToastUtils.showText("暂无此功能");
            finish();
            return;
        }

        apiService.page(pageId).compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<PageEntity>() {
            @Override
            public void onError(@NonNull Throwable e) {
                onFailed(e.getMessage());
            }

            @Override
            public void onNext(@NonNull PageEntity PageEntity) {

                if (PageEntity != null && PageEntity.getCode() == 200) {
                    if (PageEntity.getData() == null) {
                        return;
                    }
                    List<ElementVo> tiledList = PageEntity.getData().getTiledList();
                    if (tiledList == null || tiledList.isEmpty()) {
                        onFailed("");
                        return;
                    }

                    ElementVo elementVo = tiledList.get(0);

                    //不显示年级
                    MMKV.defaultMMKV().putBoolean("isShowGradeFragment", false);

                    savePageIdHome(elementVo.getElementValue());

                    // Each element becomes one page of the vertical pager.
                    mGeneralAdapter.resetData(tiledList);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Attaches the presenter to this view, then starts the login chain that ends in getGride.
     */
    private void initData() {
        mPagePresenter = new PagePresenter(GeneralDataSource.getInstance());
        mPagePresenter.setView(this);

        initLogin();
    }

    /**
     * Example: an XTC channel sends channelId 121 with product 780 and the default key, and SJTC
     * with FFZD sends product 586, the FFZD key and the default channelId. SJTC without FFZD keeps
     * all three defaults. Any other channel clears all three, so the empty productId check below
     * closes the screen.
     */
    private void initLogin() {
        ProjectBean mProjectBean = ConfigManager.getInstant().getProjectBean();
        String channelId = "1493159017613103106";
        String encryptionStr = "YOUR_ENCRYPTION_KEY";
        String productId = "780";
        if (mProjectBean.isChannelXTC()) {
            channelId = "121";
        } else if (mProjectBean.isChannelSJTC()) {
            if (mProjectBean.isProjectFFZD()) {
                productId = "586";
                encryptionStr = "YOUR_FFZD_ENCRYPTION_KEY";
            }
        } else {
            channelId = "";
            encryptionStr = "";
            productId = "";
        }
        // A channel without a product id has no login; the screen closes as on a failed login,
        // before any visitor id is fetched for it.
        if (productId.isEmpty()) {
            onFailed("no product id");
            return;
        }

        // A stored member id is used directly; an empty one is replaced by a visitor id from the
        // server, which then fills both uniqueId and memberId.
        String userId = ConfigManager.getInstant().getUserBean().getMemberId();
        if (userId.isEmpty()) {
            // Effectively final copies, so the observer below can capture them.
            String finalProductId = productId;
            String finalEncryptionStr = encryptionStr;
            String finalChannelId = channelId;
            apiService.getVisitorId().compose(RxUtil.rxSchedulerHelper()).subscribe(new DisposableObserver<VisidEntity>() {
                @Override
                public void onError(Throwable e) {
                    onFailed(e.getMessage());
                }

                @Override
                public void onNext(VisidEntity entity) {
                    String data = entity.getData();
                    login(finalProductId, finalEncryptionStr, finalChannelId, data);
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            login(productId, encryptionStr, channelId, userId);
        }
    }

    private void initView() {
        mViewpager = (ViewPager2) findViewById(R.id.viewpager);
    }

    /**
     * Builds the adapter only once and shares one OnPlayEvent across all items, with each tap
     * overwriting its action before posting it.
     */
    private void initViewPager() {
        OnPlayEvent mOnPlayEvent = new OnPlayEvent();

        if (null == mGeneralAdapter)
            mGeneralAdapter = new GeneralAdapter<ElementVo>(this, R.layout.item_general_7) {
                @Override
                public void convert(DRViewHolder holder, ElementVo elementVo, int position, List<Object> payloads) {
                    ImageView mImageView = (ImageView) holder.getView(R.id.image_view);
                    TextView mNameTextView = (TextView) holder.getView(R.id.text_view_das);

                    String imageJson = elementVo.getImageJson();

                    // ImgUtil extracts a path from the element's image JSON, and UrlConfig turns
                    // it into the address Glide loads.
                    String imgUrl = ImgUtil.getImgUrl(imageJson);

                    GlideUtils.loadPicture(UrlConfig.getImgUrl(imgUrl), mImageView);

                    mNameTextView.setText(elementVo.getImgDesA());

                    // A tap saves this element's value as the home page id before the event is
                    // posted and the screen closes.
                    holder.getConvertView().setOnClickListener(v -> {
                        ToastUtils.showText("选择成功啦");
                        savePageIdHome(elementVo.getElementValue());
                        mOnPlayEvent.setAction("onSuccess");
                        EventBus.getDefault().post(mOnPlayEvent);
                        finish();
                    });
                }
            };

        mViewpager.setAdapter(mGeneralAdapter);
        // Vertical orientation makes the pages move up and down.
        mViewpager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
    }

    /**
     * Signs and sends the login request. Example: product 780 with member 42 hashes 780 + key + 42
     * + the current time, and that same time string goes out as requestTime. Only a successful
     * reply with code 200 goes on to getGride; any other reply does nothing more.
     */
    private void login(String productIdType, String encryptionStrType, String channelIdType, String memberId) {
        // Must run before requestTime is read below, because this call sets that field.
        String encryptionStr = getEncryptionStr(productIdType, encryptionStrType, memberId);

        HashMap<String, Object> kv = new HashMap<>();
        kv.put("encryptionStr", encryptionStr);
        // productId is sent as a number.
        kv.put("productId", Long.parseLong(productIdType));
        kv.put("requestTime", requestTime);
        kv.put("channelId", channelIdType);
        kv.put("nodeId", "401000");
        kv.put("uniqueId", memberId);
        kv.put("memberId", memberId);

        RequestBody mJSon = MapToJsonUtil.MapToJSon(kv);

        apiService.login(mJSon)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<LoginEntity>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull LoginEntity entity) {
                        // The token is saved to MMKV under "token" and the reply's member id
                        // replaces the stored user id before the grade page is requested.
                        if (null != entity && entity.isSuccess() && entity.getCode() == 200) {
                            String token = entity.getData().getToken();
                            ConfigManager.getInstant().getUserBean()
                                    .setUserId(entity.getData().getUserInfo().getMemberId() + "");
                            MMKV.defaultMMKV().putString("token", token);

                            getGride();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public String getXunToolBarTitle() {
        return "年级选项";
    }

    /**
     * Order matters: the adapter must exist before login starts, because both getGride and
     * onSuccess call resetData on it.
     */
    public void init() {
        initView();
        initViewPager();

        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init, because initView looks up the pager in it.
        setContentView(R.layout.act_grade);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released and cleared so that no later callback reaches the presenter.
        if (null != mPagePresenter) {
            mPagePresenter.onDestroy();
            mPagePresenter = null;
        }
    }

    /**
     * Error paths end here: msg goes only to the log, the user sees a fixed string resource, and
     * the screen closes.
     */
    @Override
    public void onFailed(String msg) {
        Logger.info(TAG, "onFailed: " + msg);
        ToastUtils.showText(this.getResources().getString(R.string.grade_page_fail));

        finish();
    }

    /**
     * Mirrors getGride using PageVo layrecs and getEleValue. A missing adapter, response or page,
     * or an empty list, closes the screen through onFailed; a null first element still shows the
     * list but saves no home id.
     */
    @Override
    public void onSuccess(PageResponse mPageResponse) {
        if (mGeneralAdapter == null || mPageResponse == null) {
            onFailed("");
            return;
        }

        PageVo page = mPageResponse.getPage();
        if (page == null) {
            onFailed("");
            return;
        }

        List<ElementVo> layrecs = page.getLayrecs();
        if (layrecs == null || layrecs.size() <= 0) {
            onFailed("");
            return;
        }

        MMKV.defaultMMKV().putBoolean("isShowGradeFragment", false);

        ElementVo elementVo = layrecs.get(0);
        if (elementVo != null) {
            savePageIdHome(elementVo.getEleValue());
        }

        mGeneralAdapter.resetData(layrecs);
    }

    /**
     * Stores pageId under the key the project bean supplies; null or empty ids are ignored,
     * leaving any earlier value in place.
     */
    public void savePageIdHome(String pageId) {
        if (TextUtils.isEmpty(pageId)) {
            return;
        }

        ProjectBean mProjectBean = ConfigManager.getInstant().getProjectBean();
        MMKV.defaultMMKV().putString(mProjectBean.getHomePageIdKey(), pageId);
    }

    /**
     * Ignores the argument and always passes the static resultCode.
     */
    @Override
    public void setBaseResult(int resultCode) {
        super.setBaseResult(GradeActivity.resultCode);
    }
}
