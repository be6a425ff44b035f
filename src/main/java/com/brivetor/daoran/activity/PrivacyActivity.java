/*
 * Shows the agreement text with three tappable ranges that open PrivacyQrActivity for document
 * types 0, 1 and 2, plus cancel and agree buttons that close the screen. The choice is reported
 * only when the activity is destroyed, as an EventPrivacySubmit carrying isSubmit posted on the
 * default EventBus.
 */
package com.brivetor.daoran.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivetor.daoran.bean.event.EventPrivacySubmit;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 隐私协议 & 用户服务协议 & 儿童隐私协议
 */
public class PrivacyActivity extends BaseActivity {

    //是否同意
    public boolean isSubmit;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tgelec.zsxq.R.layout.activity_privacy);

        TextView tv1 =  findViewById(com.tgelec.zsxq.R.id.tv1);

        findViewById(com.tgelec.zsxq.R.id.privacy_cancel).setOnClickListener(v -> finish());
        findViewById(com.tgelec.zsxq.R.id.privacy_submit).setOnClickListener(v -> {
            isSubmit = true;
            finish();
        });

        // The spans use fixed character offsets 54 to 66, 67 to 77 and 78 to 90 into tv1's text
        // from the layout. The text must be at least 90 characters long or setSpan throws
        // IndexOutOfBoundsException, and any change to the string means moving these offsets.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(tv1.getText().toString());
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                PrivacyQrActivity.start(PrivacyActivity.this, 0);
            }
        }, 54, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(ssb);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA500")), 54, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // ranges would be colored but not clickable.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        tv1.setText(ssb);
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                PrivacyQrActivity.start(PrivacyActivity.this, 1);
            }
        }, 67, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(ssb);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA500")), 67, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        tv1.setText(ssb);
        ssb.setSpan(new ClickableSpan() {
            @Override
                public void onClick(@NonNull View view) {
                    PrivacyQrActivity.start(PrivacyActivity.this, 2);
                }
            }, 78, 90, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv1.setText(ssb);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA500")), 78, 90, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv1.setMovementMethod(LinkMovementMethod.getInstance());
            // This final setText installs the builder that holds all three clickable, colored
            // ranges.
            tv1.setText(ssb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isSubmit is set only by the agree button, so cancel, the back key or any other
        // destruction posts false.
        EventBus.getDefault().post(new EventPrivacySubmit(isSubmit));
    }
}
