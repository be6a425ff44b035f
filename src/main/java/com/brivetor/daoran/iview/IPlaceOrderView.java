/*
 * Callback view receiving an order-placing response or a failure message.
 */
package com.brivetor.daoran.iview;

import com.brivetor.daoran.bean.xtc.YDOrderResponse;

public interface IPlaceOrderView {

    void onSuccess(YDOrderResponse response);

    void onFailed(String msg);
}
