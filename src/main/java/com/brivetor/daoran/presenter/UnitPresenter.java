/*
 * Sends tracking logs. sendLog builds a new request with a log type and message and posts it
 * through the data source singleton rather than the injected one. sendVisitLog turns a bean into
 * JSON and sends it under the type "visit". Replies go to a callback that does nothing, so no
 * result or error reaches the view.
 */
package com.brivetor.daoran.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.res.log.LogResponse;
import com.google.gson.Gson;
import com.brivetor.daoran.bean.LogMsgBean;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.iview.IUnitLogView;

/**
 * 功能描述： 打点接口，log接口
 */
public class UnitPresenter extends AbstractPresenter<GeneralDataSource, IUnitLogView> implements Callback<LogResponse> {

    /**
     * Created on the first visit log and then reused for later ones.
     */
    public Gson mGson;

    public UnitPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Passed to every uniteLog call; both of its methods ignore their argument.
     */
    public Callback mCallback = new Callback<LogResponse>() {
        @Override
        public void onSuccess(LogResponse response) {
        }

        @Override
        public void onFailed(String e) {
        }
    };

    /**
     * 统一打点接口，通过 uniteLog 上报，msg 中的双引号会被转义
     *
     * @param logType
     * @param msg
     */
    public void sendLog(String logType, String msg) {

        UniteLogRequest request = new UniteLogRequest();
        request.setLogType(logType);
        // Null and empty messages skip the escaping and are sent as they are.
        if (!TextUtils.isEmpty(msg)) {
            msg = msg.replace("\"", "\\\"");
        }
        request.setMsg(msg);
        GeneralDataSource.getInstance().uniteLog(request,
                mCallback);
    }

    /**
     * 以 type=visit 上报访问日志，content 序列化为 gson string
     *
     * @param content
     */
    public void sendVisitLog(LogMsgBean content) {
        if (mGson == null) {
            mGson = new Gson();
        }
        sendLog("visit", mGson.toJson(content));
    }

    @Override
    public void onSuccess(LogResponse response) {

    }

    @Override
    public void onFailed(String e) {

    }
}
