/*
 * Loads a user's medal data through the data source and tracks whether more pages exist, with this
 * presenter as the callback for getData and getMoreData. getData calls medalGet with the current
 * user id. getMoreData increments mCur and calls medalList, but only when the last response
 * reported pages left. closeMedal sends the same shared request to the data source's closeMedal.
 */
package com.brivetor.daoran.presenter;

import android.util.Log;

import com.dr.iptv.msg.req.MedalRequest;
import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.vo.MedalVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.IMedalView;
import com.brivetor.daoran.manager.ConfigManager;

public class MedalNewPresenter extends AbstractPresenter<GeneralDataSource, IMedalView> implements Callback<MedalResponse> {

    /**
     * One request object is shared by all three calls, so a page set by getMoreData stays on it
     * for later getData and closeMedal calls.
     */
    public final MedalRequest mRequest = new MedalRequest();

    public String TAG = "MedalNewPresenter";

    /**
     * Only getMoreData changes it, adding one each time.
     */
    public int mCur = 1;
    public boolean hasMoreData;

    public MedalNewPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void closeMedal() {
        mRequest.setUserId(ConfigManager.getInstant().getUserBean().getCurrentId());
        mDataSource.closeMedal(mRequest, new Callback<MedalResponse>() {
            @Override
            public void onSuccess(MedalResponse response) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    public void getData() {
        mRequest.setUserId(ConfigManager.getInstant().getUserBean().getCurrentId());
        mDataSource.medalGet(mRequest, this);
    }

    /**
     * 加载更多
     */
    public void getMoreData() {
        // hasMoreData is false until a first response arrives, so this does nothing before then.
        if (!isHasMoreData()) return;

        mCur++;
        mRequest.setPage(mCur);
        mDataSource.medalList(mRequest, this);
    }

    @Override
    public void onSuccess(MedalResponse response) {
        // The flag is recomputed from every response, including the one for getData, before the
        // view is told.
        hasMoreData = setHasMoreData(response);
        mView.onSuccess(response);
    }

    @Override
    public void onFailed(String error) {
        if (this.mView != null) {
            mView.onFailed(error);
        }
    }

    public boolean isHasMoreData() {
        Log.i(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    private boolean setHasMoreData(MedalResponse response) {
        boolean hasMoreData = false;
        if (response != null) {
            MedalResponse.InfoBean info = response.getInfo();
            if (info != null) {
                PageBean<MedalVo> listpb = info.getPageBean();
                if (listpb != null) {
                    // More pages remain while cur is below totalPage, e.g. cur 2 of 5 gives
                    // true. A null response, info or page bean gives false.
                    hasMoreData = listpb.getCur() < listpb.getTotalPage();
                }
            }
        }

        return hasMoreData;
    }


}
