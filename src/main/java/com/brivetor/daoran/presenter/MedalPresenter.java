/*
 * Pages through a user's medal list, gathering every page's items into mMedalList and deciding
 * from the server's total count whether another page exists. getData restarts at page 1 and clears
 * the list. getMoreData asks for the next page only while hasMoreData holds. Both hand results to
 * onSuccess, which updates the list and the flag before passing the raw response to the view.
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

import java.util.ArrayList;
import java.util.List;

public class MedalPresenter extends AbstractPresenter<GeneralDataSource, IMedalView> implements Callback<MedalResponse> {

    public final MedalRequest mRequest = new MedalRequest();

    public String TAG = "MedalPresenter";

    public int mCur = 1;
    public boolean hasMoreData;
    /**
     * Items pile up across pages and are cleared when getData starts again from the first page.
     */
    public List<MedalVo> mMedalList = new ArrayList<>();

    public MedalPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData() {
        // Page and list are reset together so that the count comparison in setHasMoreData starts
        // from zero items.
        mCur = 1;
        mRequest.setPage(mCur);
        mMedalList.clear();
        mRequest.setUserId(ConfigManager.getInstant().getUserBean().getCurrentId());
        mDataSource.medalList(mRequest, this);
    }

    /**
     * 加载更多
     */
    public void getMoreData() {
        if (!isHasMoreData()) return;

        // mCur moves to the next page before the request is sent.
        mCur++;
        mRequest.setPage(mCur);
        mDataSource.medalList(mRequest, this);
    }

    @Override
    public void onSuccess(MedalResponse response) {
        // The list is appended before the view sees the response, so the view can read mMedalList
        // including this page.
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
                List<MedalVo> list = listpb.getDataList();
                // A null or empty page adds nothing.
                if (list != null && list.size() > 0) {
                    mMedalList.addAll(list);
                }

                int total = info.getAllCount();
                // Compares items held, not pages. For example, allCount 25 with 20 items gathered
                // gives true, and with 25 gathered it gives false.
                hasMoreData = total > mMedalList.size();
            }
        }

        return hasMoreData;
    }


}
