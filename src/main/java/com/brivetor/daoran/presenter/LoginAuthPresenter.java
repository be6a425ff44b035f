/*
 * Fetches the login-init record for a user, decides from it whether the user holds VIP for the
 * configured project, writes the VIP end time into the shared UserBean from ConfigManager, and
 * reports the result. getData queries by member id with this presenter as the callback, so the
 * result reaches the view and App, and a failure also posts an EventBus event. sysUserMember
 * queries by STB user id on the XTC channel through its own callback and calls bindWxAndMac when
 * the result is VIP. Both paths decode through setLoginInitUser, which picks a decoder by
 * ProjectBean.isChannelSJTC.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;

import app.core.Logger;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.UserVo;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.event.LoginPayStatues;
import com.brivetor.daoran.bean.xtc.BindWxAndMacRequest;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.ILoginAuthView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This presenter is the callback only for getData. sysUserMember and bindWxAndMac pass their own
 * anonymous callbacks, so their results never reach the onSuccess and onFailed below.
 */
public class LoginAuthPresenter extends AbstractPresenter<GeneralDataSource, ILoginAuthView> implements Callback<LoginInitResponse> {

    public static final String TAG = "LoginAuthPresenter";

    public LoginAuthPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 组装data数据
     */
    private BindWxAndMacRequest getRequest() {
        BindWxAndMacRequest bindWxAndMacRequest = new BindWxAndMacRequest();

        // Project and user values are read from the ConfigManager singleton at call time, so the
        // request carries whatever those beans hold when bindWxAndMac runs.
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        bindWxAndMacRequest.setChannel(projectBean.getChannel());
        bindWxAndMacRequest.setItem(projectBean.getProjectItem());

        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // The mac field is filled from the STB user id.
        bindWxAndMacRequest.setMac(userBean.getSTBUserId());
        bindWxAndMacRequest.setMemberId(userBean.getMemberId());
        bindWxAndMacRequest.setProject(projectBean.getProject());

        return bindWxAndMacRequest;
    }

    public void bindWxAndMac() {
        Logger.info(TAG, "bindWxAndMac: ");

        // Called from sysUserMember once the STB user decodes as VIP.
        mDataSource.bindWxAndMac(getRequest(), new Callback<Response>() {
            @Override
            public void onSuccess(Response response) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    public void getData() {
        // Keys the request by member id, unlike sysUserMember, which keys it by STB user id.
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String memberId = userBean.getMemberId();
        mDataSource.loginInit(memberId, this);
    }

    @Override
    public void onSuccess(LoginInitResponse response) {
        // Decoding runs before App is notified, so the VIP end time is already on the shared
        // UserBean when sendLoginInitSuccess fires. A null or unsuccessful response sends false.
        boolean isVIP = setLoginInitUser(response);
        App.getInstance().sendLoginInitSuccess(isVIP);

        // A view that has been detached simply gets no callback.
        if (this.mView != null) {
            mView.onSuccess(response);
        }
    }

    @Override
    public void onFailed(String error) {
        if (this.mView != null) {
            mView.onFailed(error);
        }
        // Posted whether or not a view is attached, with the tag loginInitError and false.
        EventBus.getDefault().post(new LoginPayStatues("loginInitError", false));
    }

    /**
     * 设置用户是否是VIP
     *
     * @param initResponse LoginInitResponse
     * @return boolean isVIP
     */
    private boolean setLoginInitUser(LoginInitResponse initResponse) {
        // Stays false for a null or unsuccessful response, so neither decoder runs and the shared
        // UserBean is left as it was.
        boolean isVIP = false;
        if (initResponse != null && initResponse.isSuccess()) {
            final ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
            // The SJTC channel reads the user auth list. Every other channel reads the user
            // product list.
            if (projectBean.isChannelSJTC()) {
                isVIP = onDecodeSJTC(initResponse);
            } else {
                isVIP = onDecodeUserProductList(initResponse);
            }
        }

        return isVIP;
    }

    /**
     * 产品列表的转换
     *
     * @param initResponse LoginInitResponse
     */
    private boolean onDecodeUserProductList(LoginInitResponse initResponse) {
        Logger.info(TAG, "onDecodeXTC: ");
        UserBean userBean = new UserBean();

        // Stops at the first product whose code equals the project code, so later matches are
        // never looked at. For example, with products [A, P, P] and project P, the loop stops at
        // index 1.
        List<LoginInitResponse.UserProductsBean> productsBeans = initResponse.getUserProducts();
        for (int i = 0; i < productsBeans.size(); i++) {
            LoginInitResponse.UserProductsBean productsBean = productsBeans.get(i);
            String productCode = productsBean.getProductCode();
            ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
            if (TextUtils.equals(productCode, projectBean.getProject())) {
                int orderStatusX = productsBean.getOrderStatusX();
                long endTime = productsBean.getEndTime();
                // The end time is written to the shared UserBean before the status test, so a
                // matching product with a status other than 1 still updates it.
                ConfigManager.getInstant().getUserBean().setVipEndTime(endTime);

                userBean.setOrderStatus(orderStatusX);
                // Only order status 1 counts as VIP. If no product matches, the method returns
                // false.
                return orderStatusX == 1;
            }
        }

        return false;
    }

    /**
     * 用户授权列表的转换
     *
     * @param initResponse LoginInitResponse
     */
    private boolean onDecodeSJTC(LoginInitResponse initResponse) {
        Logger.info(TAG, "onDecodeSJTC: ");
        boolean isVIP = false;
        // Every entry is scanned with no early exit. Each ordered entry overwrites the VIP end
        // time, so the last ordered entry in list order wins. A null list returns false.
        List<UserVo> userVos = initResponse.getUserAuthList();
        if (userVos != null) {
            int size = userVos.size();

            for (int i = 0; i < size; i++) {
                UserVo userVo = userVos.get(i);
                String isOrder = userVo.getIsOrder();
                userVo.getVipName();
                String vipId = userVo.getVipId();

                // Only entries whose isOrder is exactly "Y" touch the UserBean or can set VIP.
                if (TextUtils.equals("Y", isOrder)) {
                    UserBean userBean = ConfigManager.getInstant().getUserBean();
                    userBean.setVipEndTime(userVo.getVipEndTime());

                    ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
                    // VIP needs the project check and the vipId to match as a pair. An ordered
                    // entry with another vipId still sets the end time but leaves isVIP unchanged,
                    // and once isVIP is true it stays true.
                    if ((projectBean.isProjectFFZD() && TextUtils.equals("3", vipId))
                            || (projectBean.isProjectTXB() && TextUtils.equals("5", vipId))
                            || (projectBean.isProjectZSXQ() && TextUtils.equals("6", vipId))) {
                        isVIP = true;
                    }
                }
            }
        }
        return isVIP;
    }

    public void sysUserMember() {
        // Runs only on the XTC channel.
        if (!ConfigManager.getInstant().getProjectBean().isChannelXTC()) {
            return;
        }

        // A user already marked VIP skips both the request and the bind.
        if (ConfigManager.getInstant().getUserBean().isVIP()) {
            return;
        }
        String stbUserId = ConfigManager.getInstant().getUserBean().getSTBUserId();
        Logger.info(TAG, "sysUserMember: " + stbUserId);
        // Reuses setLoginInitUser, so the shared UserBean's VIP end time is updated as in getData.
        // Unlike getData, it does not notify the view, App or EventBus.
        mDataSource.loginInit(stbUserId, new Callback<LoginInitResponse>() {
            @Override
            public void onSuccess(LoginInitResponse initResponse) {
                boolean isVIP = setLoginInitUser(initResponse);
                if (isVIP) {
                    bindWxAndMac();
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

}
