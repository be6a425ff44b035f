/*
 * Lists the three agreements under a header titled 协议. Each row opens PrivacyQrActivity with type
 * 0, 1 or 2, the same types PrivacyActivity's links use, and the QR screen uses that type to pick
 * which document to show.
 */
package com.brivetor.daoran.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivetor.daoran.view.HeaderView;

/**
 * 隐私协议
 *
 */
public class PrivacyColumnActivity extends BaseActivity {

    /**
     * Starts the screen from any context with no extras.
     */
    public static void skip(Context context) {
        context.startActivity(new Intent(context, PrivacyColumnActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.tgelec.zsxq.R.layout.activity_privacy_column);

        HeaderView headerView = findViewById(com.tgelec.zsxq.R.id.header_view);
        headerView.setText("协议");

        findViewById(com.tgelec.zsxq.R.id.layout_1).setOnClickListener(view -> {
            PrivacyQrActivity.start(PrivacyColumnActivity.this,0);
        });

        findViewById(com.tgelec.zsxq.R.id.layout_2).setOnClickListener(view -> {
            PrivacyQrActivity.start(PrivacyColumnActivity.this,1);
        });
        findViewById(com.tgelec.zsxq.R.id.layout_3).setOnClickListener(view -> {
            PrivacyQrActivity.start(PrivacyColumnActivity.this,2);
        });
    }
}
