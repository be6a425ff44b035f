/*
 * Shows the act_error layout with the toolbar title "网络异常". It registers this activity as the
 * click listener of the retry button and the back image.
 */
package com.brivetor.daoran.activity;

import android.os.Bundle;
import android.view.View;

import com.tgelec.zsxq.R;

public class ErrorActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_error);
        initView();

    }

    @Override
    public String getXunToolBarTitle() {
        return "网络异常";
    }

    private void initView() {
        findViewById(R.id.btn_retry).setOnClickListener(this);
        findViewById(R.id.image_view_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
