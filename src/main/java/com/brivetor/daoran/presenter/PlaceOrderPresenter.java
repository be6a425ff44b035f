/*
 * Sends an order request built by the caller to payYDUnifiedOrder and hands the response or error
 * to the view if one is attached.
 */
package com.brivetor.daoran.presenter;

import com.brivetor.daoran.bean.xtc.YDOrderRequest;
import com.brivetor.daoran.bean.xtc.YDOrderResponse;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.IPlaceOrderView;

public class PlaceOrderPresenter extends AbstractPresenter<GeneralDataSource, IPlaceOrderView> implements Callback<YDOrderResponse> {

    public static final String TAG = "LoginAuthPresenter";

    public PlaceOrderPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 下单
     *
     * @param orderRequest 下单请求
     */
    public void getData(YDOrderRequest orderRequest) {
        // The request is sent as given, with nothing added from ConfigManager here.
        mDataSource.payYDUnifiedOrder(orderRequest, this);
    }

    @Override
    public void onSuccess(YDOrderResponse response) {
        // Callbacks that arrive after the view is detached are dropped.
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
