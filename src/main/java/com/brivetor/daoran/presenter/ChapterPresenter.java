/*
 * Loads a course's chapter list through the Rx API, using the chapter id stored in MMKV under
 * "chapterId". On success it fills a play list from the first page and records ids in MMKV before
 * passing the entity to the view. getData starts at page 1, and getMoreData advances mCur only
 * while hasMoreData is true. hasMoreData changes only in onSuccess(ChapterResponse), the Callback
 * route, which the Rx observers here do not call.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.dr.iptv.msg.req.ChapterRequest;
import com.dr.iptv.msg.res.ChapterResponse;
import com.dr.iptv.msg.vo.ChapterVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.ChapterView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.video.PlayListManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ChapterPresenter extends AbstractPresenter<GeneralDataSource, ChapterView> implements Callback<ChapterResponse> {
    /**
     * Reused across calls; getData resets its page to 1 and sets the user, a page size of 100 and
     * the course id.
     */
    public final ChapterRequest mRequest = new ChapterRequest();
    public String mValue;
    /**
     * Page number; getData resets it to 1 and getMoreData increments it before each call.
     */
    public int mCur = 1;

    public boolean hasMoreData;

    public String TAG = "ChapterPresenter";

    public ChapterPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * True only when a page bean exists and its current page is below the total; e.g. cur 2 of 3
     * gives true, while 3 of 3 or a null response gives false.
     */
    private boolean setHasMoreData(ChapterResponse dataResponse) {
        boolean hasMoreData = false;
        if(dataResponse != null) {
            PageBean<ChapterVo> pageBean = dataResponse.getPb();
            if(pageBean != null) {
                if(pageBean.getCur() < pageBean.getTotalPage()) {
                    hasMoreData = true;
                }
            }
        }
        return hasMoreData;
    }

    public void getData(String column) {
        // An empty or null column returns early, leaving mCur, mValue and the request untouched.
        if (TextUtils.isEmpty(column)) {
            return;
        }

        mCur = 1;
        mValue = column;

        UserBean userBean = ConfigManager.getInstant().getUserBean();
        mRequest.setUserId(userBean.getCurrentId());
        mRequest.setCur(mCur);
        mRequest.setPageSize(100);
        mRequest.setCourseId(column);
        // The API call takes this stored id, or an empty string when the key is missing, rather
        // than the column argument.
        String chapterId = MMKV.defaultMMKV().getString("chapterId","");
        Api.getInstance(App.getInstance()).getApiService()
                .chapterList(chapterId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<ChapterEntity>() {
                    @Override
                    public void onNext(@NonNull ChapterEntity chapterEntity) {
                        // Only code 200 changes state or notifies the view of success. Other codes
                        // produce no view callback; errors are passed to onFailed.
                        if (chapterEntity!=null&&chapterEntity.getCode()==200){
                            List<ChapterEntity.DataBean> data = chapterEntity.getData();
                            PlayListManager playListManager = new PlayListManager();
                            // clear runs before the empty check, so it happens even when the
                            // response has no chapters.
                            playListManager.clear();
                            // The first chapter's id is stored as "videoId" when the list is not
                            // empty.
                            if (data != null && !data.isEmpty()) {
                                playListManager.addData1(data);
                                String id = data.get(0).getId();
                                MMKV.defaultMMKV().putString("videoId",id);
                            }
                            // curriculumId is written even when the list is empty, and before the
                            // view is notified.
                            MMKV.defaultMMKV().putString("curriculumId",chapterId);
                            mView.onSuccess(chapterEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Goes through the presenter's onFailed, which skips the call when no view
                        // is attached.
                        ChapterPresenter.this.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMoreData() {
        // Returns without a request while hasMoreData is false, so mCur does not advance.
        if(!isHasMoreData()) {
            return;
        }
        // The new page goes into mRequest, but the call below still uses the MMKV chapter id.
        mCur ++;
        mRequest.setCur(mCur);
        String chapterId = MMKV.defaultMMKV().getString("chapterId","");
        Api.getInstance(App.getInstance()).getApiService()
                .chapterList(chapterId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<ChapterEntity>() {
                    @Override
                    public void onNext(@NonNull ChapterEntity chapterEntity) {
                        // Unlike in getData, a 200 reply here leaves the play list and videoId
                        // alone; it only rewrites curriculumId and passes the entity on.
                        if (chapterEntity!=null&&chapterEntity.getCode()==200){
                            MMKV.defaultMMKV().putString("curriculumId",chapterId);
                            mView.onSuccess(chapterEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public boolean isHasMoreData() {
        Log.i(TAG, "isHasMoreData: "+hasMoreData);
        return hasMoreData;
    }

    @Override
    public void onSuccess(ChapterResponse dataResponse) {
        // The flag is computed before the view sees the response, so a view that calls getMoreData
        // from onSuccess reads the new value.
        hasMoreData = setHasMoreData(dataResponse);
        mView.onSuccess(dataResponse);
    }

    @Override
    public void onFailed(String s) {
        // Without a view attached the failure is dropped.
        if(mView != null) {
            mView.onFailed(s);
        }
    }

}
