/*
 * Fetches page data for a page code and forwards the response or error to the view when one is
 * attached.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.page.PageResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.PageView;
import com.brivetor.daoran.manager.ConfigManager;

public class PagePresenter extends AbstractPresenter<GeneralDataSource, PageView> implements Callback<PageResponse> {

    /**
     * Reused across calls; only the code is set on it here.
     */
    public final PageRequest request = new PageRequest();

    public String TAG = "PlayListPresenter";

    public PagePresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 获取页面数据
     *
     * @param code 页面code
     */
    public void getPage(String code) {
        // A null or empty code returns with no request and no view callback.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        ConfigManager.getInstant().getUserBean();
        ConfigManager.getInstant().getProjectBean();
        request.setCode(code);
        mDataSource.getPage(request, this);
    }


    @Override
    public void onSuccess(PageResponse response) {
        if (this.mView != null) {
            mView.onSuccess(response);
        }
    }

    @Override
    public void onFailed(String error) {
        if (this.mView != null) {
            mView.onFailed(error);
        }
    }

}
