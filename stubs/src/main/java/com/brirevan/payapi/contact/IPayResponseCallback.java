// Stand-in for the watch pay SDK (com.brirevan.payapi), not served by any registry: receives what handleIntent reads.
package com.brirevan.payapi.contact;

public interface IPayResponseCallback {

    void onRequest(BaseRequest request);

    void onResponse(BaseResponse response);
}
