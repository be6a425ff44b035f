/*
 * Turns configured elements, popups and direct requests into launches of the app's activities.
 * Element clicks enter setSkip, which stores the element value in default MMKV storage and routes
 * by element type to a page name, an activity code, a link, playback or a list. The order and
 * payment methods first check which activities ActivityListManager holds and whether the user is
 * logged in. Every launch ends in openActivity(Intent), which behaves according to the context
 * field: an Activity set through the constructor or setContext gets results back, and any other
 * context starts a new task.
 */
package com.brivetor.daoran.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.core.Logger;

import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.brivetor.daoran.activity.AudioPlayActivity;
import com.brivetor.daoran.activity.BaseOrderActivity;
import com.brivetor.daoran.activity.CollectActivity;
import com.brivetor.daoran.activity.FollowActivity;
import com.brivetor.daoran.activity.GradeActivity;
import com.brivetor.daoran.activity.HistoryActivity;
import com.brivetor.daoran.activity.LoginActivity;
import com.brivetor.daoran.activity.MainActivity;
import com.brivetor.daoran.activity.MemberCenterActivity;
import com.brivetor.daoran.activity.MemberInfoActivity;
import com.brivetor.daoran.activity.MenuListActivity;
import com.brivetor.daoran.activity.OrderPriceActivity;
import com.brivetor.daoran.activity.OrderTipsActivity;
import com.brivetor.daoran.activity.TagResListActivity;
import com.brivetor.daoran.activity.UserHintActivity;
import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.bean.xtc.PriceInfo;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.pay.DefaultPayDelegate;
import com.brivetor.daoran.pay.PayDelegate;
import com.tencent.mmkv.MMKV;

public class OpenActivityUtil {
    public static final String TAG = "OpenActivityUtil";
    /**
     * Replaced by setContext; openActivity(Intent) checks on each call whether it is an Activity
     * to choose between startActivityForResult and a new-task start.
     */
    public Context context;
    /**
     * Set once from ConfigManager in the constructor; openAct reads province, project and back URL
     * from this field but fetches the EPG host through ConfigManager again.
     */
    public final ProjectBean projectBean;
    public final UserBean userBean;

    public OpenActivityUtil(Context context) {
        this.context = context;
        this.projectBean = ConfigManager.getInstant().getProjectBean();
        this.userBean = ConfigManager.getInstant().getUserBean();
    }

    /**
     * Accepts only an Activity, so after this call every launch from this instance returns its
     * result to that Activity with request code 100.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * A null bundle launches the class with no extras.
     */
    private void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        openActivity(intent);
    }

    //界面跳转
    public void setSkip(String eleType, String eleValue, int resType) {
        // Passes a current duration of 0, which reaches openVideoActivity as the position for
        // "res" and "plist" elements.
        setSkip(eleType, eleValue, resType, 0);
    }

    private void setSkip(String eleType, String eleValue, int resType, int currentDuration) {
        Intent intent = new Intent();
        Log.i(TAG, "setSkip: ,," + "eleType = " + eleType + ",,eleValue = " + eleValue + ",,resType = " + resType + ",,currentDuration = " + currentDuration);
        Bundle b = new Bundle();
        b.putString("type", eleType);
        b.putString("value", eleValue);
        b.putInt("resType", resType);
        b.putInt("position", currentDuration);
        intent.putExtras(b);
        // eleValue is written under key "value" via MMKV.defaultMMKV() before dispatch, so it is recorded
        // even when eleType matches no branch.
        MMKV.defaultMMKV().putString("value", eleValue);
        //先对元素类型进行判断
        if (isAndroidPage(eleType)) {
            //打开对应页面
            goAndroidPage(eleValue);
        } else if ("act".equals(eleType)) {
            openAct(eleType, eleValue);
        } else if ("res".equals(eleType) || "plist".equals(eleType)) {
            //播放
            openVideoActivity(eleType, eleValue, currentDuration, 0, 0);
        } else if ("链接".equals(eleType)) {
            openLink(eleType, eleValue);
        } else if ("art".equals(eleType)) {
            openArtist(eleValue);
        } else if ("vlist".equals(eleType)) {
            openListDetailActivity(eleValue);
        } else {
            // A null or empty type gets one toast and any other unmatched type gets a different
            // one, so the two cases can be told apart on screen.
            if (TextUtils.isEmpty(eleType)) {
                ToastUtils.showText("元素类型为空");
            } else {
                ToastUtils.showText("配置错误");
            }
        }
    }

    private void openArtist(String eleValue) {

    }

    private void openLink(String eleType, String eleValue) {
        if (!TextUtils.isEmpty(eleValue)) {
            if (eleValue.startsWith("epg://")) {
                eleValue = eleValue.replace("epg://", "http://");
            }

            if (isApp(eleValue)) {
                startApp(eleValue);
            } else if (isEpgUrl(eleValue)) {
                openWebView(getEPGUrl(eleValue));
            } else {
                openWebView(eleValue);
            }
        }
    }

    /**
     * Parses the value as a URI and launches it with ACTION_VIEW in a new task, then calls
     * ActivityListManager.exit(10). If parsing or launching throws, for example when no installed
     * app handles the scheme, the catch prints the trace and exit is never reached.
     */
    private void startApp(String eleValue) {
        try {
            Uri uri = Uri.parse(eleValue);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openActivity(intent);
            ActivityListManager.getInstance().exit(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getEPGUrl(String eleValue) {
        if (!TextUtils.isEmpty(eleValue) && eleValue.startsWith("http://")) {

        }
        return eleValue;
    }

    private boolean isTemp(String eleValue) {
        return eleValue.contains("template/index.jsp?templateVer=2");
    }

    /**
     * 是否是活动地址
     */
    private boolean isActUrl(String eleValue) {
        return eleValue.contains("templateOtt")
                || !eleValue.contains("http://") && eleValue.contains("epg_ott/template/index.jsp?templateVer=2")
                || eleValue.contains("mall_act_ott/login_ad.jsp") || eleValue.contains("mall_act/login_ad.jsp");
    }

    /**
     * 是否是模板页面
     */
    private boolean isEpgUrl(String eleValue) {
        return eleValue.contains("mall_act_ott/login_ad.jsp") || eleValue.contains("mall_act/login_ad.jsp") || eleValue.contains("epg_ott/template/index.jsp?templateVer=2") || eleValue.contains("template/index.jsp?templateVer=2") || eleValue.contains("templateOtt");
    }

    /**
     * 是否是外链
     */
    private boolean isApp(String eleValue) {
        if (TextUtils.isEmpty(eleValue))
            return false;
        // A prefix match that is case-sensitive: the value must start with one of three fixed app
        // schemes.
        return eleValue.startsWith("mbhbw://") || eleValue.startsWith("mbxk://") || eleValue.startsWith("lxyy://");
    }

    /**
     * 是否是页面
     */
    public boolean isAndroidPage(String eleType) {
        // A null type is not a page, since equalsIgnoreCase returns false for null.
        return "Android".equalsIgnoreCase(eleType) || "page".equalsIgnoreCase(eleType);
    }

    /**
     * 打开活动页面
     */
    private void openAct(String eleType, String value) {
        // Empty codes are dropped silently.
        if (TextUtils.isEmpty(value))
            return;
        if (!value.startsWith("http://")) {
            String ctrName = "act";
            String TEMPLATE_JSP = "/login_ad.jsp?";
            value = ConfigManager.getInstant().getProjectBean().getHostEPG() + ctrName + TEMPLATE_JSP + "province=" + projectBean.getProvince() + "&accFrom=" + projectBean.getProject() + "&px=" + 2 + "&actCode=" + value
                    + "&backUrl=" + projectBean.getBackUrl();
        }
        openWebView(value);
    }

    public void openWebView(String value) {
    }

    /**
     * 判断是不是链接
     */
    public boolean isLink(String eleType) {
        // Matches the same literal link type that setSkip tests, but case-insensitively.
        return "链接".equalsIgnoreCase(eleType);
    }


    /**
     * 处理页面逻辑跳转
     */
    private void goAndroidPage(String data) {
        // Every name is compared case-insensitively, and "order" is checked first through isOrder.
        // A value that matches no name does nothing and shows no toast, unlike unknown types in
        // setSkip.
        if (isOrder(data)) {//续费
        } else if ("login".equalsIgnoreCase(data) || "user".equalsIgnoreCase(data)) {//登录或者账户
        } else if ("feedback".equalsIgnoreCase(data)) {//反馈
            openFeedback();
        } else if ("search".equalsIgnoreCase(data)) {//搜索
        } else if ("dramas".equalsIgnoreCase(data)) {//戏剧
        } else if ("famous".equalsIgnoreCase(data)) {//名人
        } else if ("playbackrecord".equalsIgnoreCase(data)) {//播放记录
        } else if ("collection".equalsIgnoreCase(data)) {//收藏
        } else if ("home".equalsIgnoreCase(data)) {//首页
            // Opens home with no event, so no action extra is added.
            openHomeActivity(null);
        }
    }

    /**
     * 判断是不是续订
     * order
     */
    public boolean isOrder(String eleType) {
        return "order".equalsIgnoreCase(eleType);
    }

    private void openFeedback() {
    }

    public void openListDetailActivity(String eleValue) {
    }

    /**
     * 打开标签页
     */
    public void openTagResListActivity(String eleValue, String name) {
        // The tag value goes both into the intent and into MMKV under "value", as in setSkip.
        Intent intent = new Intent(context, TagResListActivity.class);
        intent.putExtra("value", eleValue);
        intent.putExtra("extra", name);
        MMKV.defaultMMKV().putString("value", eleValue);
        openActivity(intent);
    }

    /**
     * 根据元素跳转
     */
    public void openElementVo(ElementVo eleBean) {
        // A null element is ignored; resType is taken from the element unchanged.
        if (eleBean != null) {
            setSkip(eleBean.getEleType(), eleBean.getEleValue(), eleBean.getResType());
        }
    }

    /**
     * 打开菜单列表页
     *
     * @param eleValue 菜单的ID
     */
    public void openMenuList(String eleValue, String title) {
        // Asks ActivityListManager to finish MenuListActivity before the new one is started with
        // the menu ID and title.
        ActivityListManager.getInstance().finishActivity(MenuListActivity.class);
        Intent intent = new Intent(context, MenuListActivity.class);
        intent.putExtra("value", eleValue);
        MMKV.defaultMMKV().putString("value", eleValue);
        intent.putExtra("extra", title);
        openActivity(intent);
    }

    /**
     * 播放资源，资源为空时提示
     *
     * @param type     元素类型
     * @param position 当前播放的时长
     */
    public void openVideoActivity(String type, String eleCode, int position, int subCode, int resType) {
        // An empty code shows a no-resource toast and returns before anything else.
        if (TextUtils.isEmpty(eleCode)) {
            ToastUtils.showText("不存在可用资源");
            return;
        }
    }

    /**
     * 打开音频播放
     */
    public void openAudioActivity(String value, int position) {
        // Uses the same finish-then-start order as openMenuList. The type and res_type extras come
        // from the current ProjectBean rather than from the caller, and the value is stored in
        // MMKV under both "curriculumId" and "value".
        ActivityListManager.getInstance().finishActivity(AudioPlayActivity.class);
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra("type", ConfigManager.getInstant().getProjectBean().getMenuListType());
        intent.putExtra("res_type", ConfigManager.getInstant().getProjectBean().getResType());
        intent.putExtra("value", value);
        intent.putExtra("position", position);
        MMKV.defaultMMKV().putString("curriculumId", value);
        MMKV.defaultMMKV().putString("value", value);
        openActivity(intent);
    }

    public void openPayActivity(String elementEntity, PriceInfo.Bean bean) {
        Log.i(TAG, "openPayActivity: " + bean);
        // The target class comes from the installed pay interface, so this screen depends on the
        // pay implementation.
        Class actClass = PayDelegate.getPayInterface().getOrderActivity();
        Intent intent = new Intent(context, actClass);
        // Price, month, day, title and element value are added only when a price bean exists; with
        // a null bean and element "X", the order screen opens with no extras and MMKV is not
        // written.
        if (bean != null) {
            intent.putExtra("price", bean.getPrice());
            intent.putExtra("month", bean.getMonth());
            intent.putExtra("day", bean.getDay());
            intent.putExtra("title", bean.getTitile());
            if (!TextUtils.isEmpty(elementEntity)) {
                intent.putExtra("value", elementEntity);
                MMKV.defaultMMKV().putString("value", elementEntity);
            }
        }
        openActivity(intent);
    }


    public void openOrderPayActivity(String elementEntity) {
        // instanceof also matches subclasses, so no second order screen is opened while any order
        // screen is in front.
        if (ActivityListManager.getInstance().currentActivity() instanceof BaseOrderActivity) {
            return;
        }
        // Without a MainActivity on the stack, home is started with action "pay" instead, and
        // elementEntity is not passed on in that case.
        if (ActivityListManager.getInstance().getActivity(MainActivity.class) == null) {
            openHomeActivity("pay");
        } else {
            openOrderPrice(elementEntity);
        }
    }

    public void openOrderTipsActivity(String elementEntity) {
        if (ActivityListManager.getInstance().currentActivity() instanceof BaseOrderActivity) {
            return;
        }
        // Uses the same guards as openOrderPayActivity but ends in the tips flow instead of the
        // price flow.
        if (ActivityListManager.getInstance().getActivity(MainActivity.class) == null) {
            openHomeActivity("pay");
        } else {
            openOrderTips(elementEntity);
        }
    }

    public void openHomeActivity(String event) {
        Logger.info(TAG, "openHomeActivity: " + event);
        // Case 1: when no MainActivity is tracked, start it, adding the event as the "action"
        // extra only when the event is non-empty.
        if (ActivityListManager.getInstance().getActivity(MainActivity.class) == null) {
            Intent intent = new Intent(context, MainActivity.class);
            if (!TextUtils.isEmpty(event)) {
                intent.putExtra("action", event);
            }
            openActivity(intent);
        } else if (ActivityListManager.getInstance().getActivityStack().size() > 1) {
            for (int i = 0; i < ActivityListManager.getInstance().getActivityStack().size(); i++) {
                // Stack entries are cast to Activity, and the stack size is read again on every
                // pass.
                Activity activity = (Activity) ActivityListManager.getInstance().getActivityStack().get(i);
                if (activity.getClass().equals(AudioPlayActivity.class)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    if (!TextUtils.isEmpty(event)) {
                        intent.putExtra("action", event);
                    }
                    openActivity(intent);
                    return;
                }
                if (i == ActivityListManager.getInstance().getActivityStack().size() - 1) {
                    ActivityListManager.getInstance().finishAllActivityExceptOne(MainActivity.class);
                }
            }
        }
    }

    public boolean isTag(String eleType) {
        return "tag".equalsIgnoreCase(eleType);
    }

    public void openFollow() {
        openActivity(FollowActivity.class);
    }

    public void openCollectActivity() {
        Intent intent = new Intent(context, CollectActivity.class);
        openActivity(intent);
    }

    public void openHistoryActivity() {
        Intent intent = new Intent(context, HistoryActivity.class);
        openActivity(intent);
    }

    public void openMemberInfoActivity() {
        openActivity(MemberInfoActivity.class);
    }

    public void openMemberCenterActivity() {
        openActivity(MemberCenterActivity.class);
    }

    public void openGradeActivity() {
        openActivity(GradeActivity.class);
    }

    private void openOrderPrice(String elementEntity) {
        Log.i(TAG, "openOrderPrice: " + elementEntity);
        // Login is checked first: a logged-out user gets LoginActivity, and elementEntity is
        // dropped.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivity(LoginActivity.class);
        } else {
            // The project flag chooses between the price-list screen and going straight to the
            // order screen with the default price bean.
            if (ConfigManager.getInstant().getProjectBean().isShowOrderPriceActivity()) {
                Intent intent = new Intent(context, OrderPriceActivity.class);
                if (!TextUtils.isEmpty(elementEntity)) {
                    intent.putExtra("value", elementEntity);
                    MMKV.defaultMMKV().putString("value", elementEntity);
                }
                openActivity(intent);
            } else {
                // The cast requires the pay interface to be a DefaultPayDelegate; any other
                // implementation throws ClassCastException here.
                PriceInfo.Bean bean = ((DefaultPayDelegate) PayDelegate.getPayInterface()).getPriceInfoBean();
                openPayActivity(elementEntity, bean);
            }
        }
    }

    private void openOrderTips(String elementEntity) {
        Log.i(TAG, "openOrderPrice: " + elementEntity);
        // Mirrors openOrderPrice, using OrderTipsActivity in place of OrderPriceActivity and
        // openOrderTipsActivity in place of openPayActivity.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivity(LoginActivity.class);
        } else {
            if (ConfigManager.getInstant().getProjectBean().isShowOrderPriceActivity()) {
                Intent intent = new Intent(context, OrderTipsActivity.class);
                if (!TextUtils.isEmpty(elementEntity)) {
                    intent.putExtra("value", elementEntity);
                    MMKV.defaultMMKV().putString("value", elementEntity);
                }
                openActivity(intent);
            } else {
                PriceInfo.Bean bean = ((DefaultPayDelegate) PayDelegate.getPayInterface()).getPriceInfoBean();
                openOrderTipsActivity(elementEntity, bean);
            }
        }
    }
    /**
     * Adds the same price extras as openPayActivity under the same null-bean rule, but always
     * targets OrderTipsActivity.
     */
    public void openOrderTipsActivity(String elementEntity, PriceInfo.Bean bean) {
        Log.i(TAG, "openOrderTipsActivity: " + bean);
        PayDelegate.getPayInterface().getOrderActivity();
        Intent intent = new Intent(context, OrderTipsActivity.class);
        if (bean != null) {
            intent.putExtra("price", bean.getPrice());
            intent.putExtra("month", bean.getMonth());
            intent.putExtra("day", bean.getDay());
            intent.putExtra("title", bean.getTitile());
            if (!TextUtils.isEmpty(elementEntity)) {
                intent.putExtra("value", elementEntity);
                MMKV.defaultMMKV().putString("value", elementEntity);
            }
        }
        openActivity(intent);
    }

    public void openUserHintActivity() {
        Log.i(TAG, "openUserHintActivity: ");
        openActivity(UserHintActivity.class);
    }

    public void clickPopup(PopupVo item) {
        // A null item throws NullPointerException because its fields are read directly.
        setSkip(item.eleType, item.eleValue, item.resType);
    }


    /**
     * 元素跳转打开Activity
     */
    public void openActivity(Intent intent) {
        // A null intent throws NullPointerException instead of being ignored.
        if (intent != null) {
            // An Activity context launches with request code 100, so results come back to that
            // Activity's onActivityResult. Any other context needs FLAG_ACTIVITY_NEW_TASK to start
            // an activity, and setFlags replaces any flags already on the intent.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 100);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            throw new NullPointerException();
        }
    }


}
