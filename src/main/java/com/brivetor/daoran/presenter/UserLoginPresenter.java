/*
 * Records login and logout events. userLogin sends an empty login request. The log id from its
 * reply is kept in a static field, and userLogout later puts that id in its logout request.
 * Because the field is static, the two calls pair up by that id even across separate presenter
 * instances.
 */
package com.brivetor.daoran.presenter;

import com.dr.iptv.msg.req.AddUserLoginRequest;
import com.dr.iptv.msg.req.AddUserLogoutRequest;
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.base.Response;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.IUserLoginView;

/**
 * 功能描述： 登录日志接口
 *
 */
public class UserLoginPresenter extends AbstractPresenter<GeneralDataSource, IUserLoginView>
        implements Callback<AddUserLoginResponse> {

    public static final String TAG = "LoginAuthPresenter";

    /**
     * Stays null until a login reply arrives, so a logout sent before that carries a null id. Each
     * later successful login replaces it.
     */
    public static String mUserLogId;

    public UserLoginPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 用户登陆日志接口
     */
    public void userLogin() {
        AddUserLoginRequest request = new AddUserLoginRequest();
        mDataSource.addUserLogin(request, this);
    }

    /**
     * 用户登出日志接口
     */
    public void userLogout() {
        AddUserLogoutRequest request = new AddUserLogoutRequest();
        request.setUserLogId(mUserLogId);

        // The logout reply is ignored, so mUserLogId is not cleared after logging out.
        mDataSource.addUserLogout(request, new Callback<Response>() {
            @Override
            public void onSuccess(Response response) {
            }

            @Override
            public void onFailed(String e) {
            }
        });
    }

    @Override
    public void onSuccess(AddUserLoginResponse response) {
        mUserLogId = response.getUserLogId();
    }

    @Override
    public void onFailed(String e) {
    }
}
