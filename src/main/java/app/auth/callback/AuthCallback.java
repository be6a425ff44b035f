package app.auth.callback;

import app.auth.model.BaseRequest2;
import app.auth.model.BaseResponse2;

/**
 * 第三方通过该接口绑定Request/Response
 */
public interface AuthCallback {

    /**
     * 请求回调
     *
     * @param request 请求
     */
    void onReq(BaseRequest2 request);

    /**
     * 授权返回
     *
     * @param response 响应
     */
    void onResp(BaseResponse2 response);
}
