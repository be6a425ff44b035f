/*
 * Shows the complaints and suggestions screen from a static layout and sets only the header title;
 * skip starts it from any context.
 */
package com.brivetor.daoran.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivetor.daoran.view.HeaderView;
import com.tgelec.zsxq.R;

/**
 * Description 意见、投诉、建议
 */
public class SuggestionActivity extends BaseActivity {

    public static void skip(Context context) {
        Intent intent = new Intent(context, SuggestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_suggestion);
        HeaderView headerView = findViewById(R.id.header_view);
        headerView.setText("投诉建议");
    }
}
