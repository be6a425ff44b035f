// Stand-in for the watch pay SDK (com.brirevan.payapi), not served by any registry. There is no pay
// app here, so every payment request is answered unpaid: the answer ("12099", other error) comes back
// as an intent to the calling activity, whose onNewIntent hands it to handleIntent.
package com.brirevan.payapi.paymanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brirevan.payapi.contact.BaseResponse;
import com.brirevan.payapi.contact.IPayResponseCallback;
import com.brirevan.payapi.contact.SendPayMesToXTC;

public class PayApiManager {

    /** Intent extra that carries a pay answer's errorCode. */
    public static final String EXTRA_ERROR_CODE = "com.brirevan.payapi.errorCode";
    static final String ERROR_OTHER = "12099";

    private final Context context;

    public PayApiManager(Activity activity) {
        this.context = activity;
    }

    public PayApiManager(Context context) {
        this.context = context;
    }

    public void sendRequestToXTC(SendPayMesToXTC.Request request) {
        Intent answer = new Intent(context, context.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_ERROR_CODE, ERROR_OTHER);
        if (!(context instanceof Activity)) {
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(answer);
    }

    public void handleIntent(Intent intent, IPayResponseCallback callback) {
        if (intent == null || !intent.hasExtra(EXTRA_ERROR_CODE)) {
            return;
        }
        BaseResponse response = new BaseResponse();
        response.errorCode = intent.getStringExtra(EXTRA_ERROR_CODE);
        callback.onResponse(response);
    }
}
