/*
 * Title bar that inflates its own layout, lets callers set the title text, and closes the current
 * activity when its back view is tapped. Every constructor runs the same inflation, so the bar
 * works both from code and from XML.
 */
package com.brivetor.daoran.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivetor.daoran.application.ActivityListManager;
import com.tgelec.zsxq.R;

public class HeaderView extends RelativeLayout {

    public TextView tvTitle;

    public void setBackListener() {
    }

    public void setText(String text) {
        tvTitle.setText(text);
    }

    public void setText(int text) {
        // The int overload is taken by TextView as a string resource id, not as a number to
        // display.
        tvTitle.setText(text);
    }

    public HeaderView(Context context) {
        super(context);
        initLayout(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    private void initLayout(Context context) {

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.headerview, this);
        tvTitle = v.findViewById(R.id.tv_title);
        // Passes null so that finish looks the activity up at click time instead of holding one
        // from construction.
        v.findViewById(R.id.view_back).setOnClickListener(view -> finish(null));
    }

    private void finish(Activity activity) {
        if (activity == null) {
            // Falls back to the activity ActivityListManager reports as current; if it finds none,
            // the tap does nothing.
            activity = ActivityListManager.getInstance().currentActivity();
        }

        if (activity != null){
            activity.finish();
        }
    }
}
