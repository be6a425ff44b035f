/*
 * Shows short text messages as a custom toast. showText builds a layout with a background drawable
 * and a white TextView, then passes it to showView, which cancels the toast on screen and shows a
 * new one. Every caller shares one static toast and one static text size, so a new message cuts
 * off the one before it.
 */
package com.brivetor.daoran.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivetor.daoran.application.App;
import com.tgelec.zsxq.R;

public class ToastUtils {
    public static final String TAG = "ToastUtils";
    /**
     * Holds the last toast shown so the next showView call can cancel it before creating a
     * replacement.
     */
    public static Toast toast = null;
    /**
     * Pixel size applied to every later message; setTextSize changes it for all callers.
     */
    public static float textSize = 25;

    public static void setTextSize(float size) {
        textSize = size;
    }

    public static void showText(int resId) {
        if (0 == resId) {
            return;
        }

        showText(App.getInstance().getString(resId));
    }

    public static void showToast() {
        if (null != toast) {
            toast.show();
        }
    }

    public static void showView(Context ctx, View view, int gravity, int duration, int offsetX, int offsetY) {
        if (null != toast) {
            try {
                toast.cancel();
                toast = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (null == toast) {
            toast = new Toast(ctx.getApplicationContext());
        }

        toast.setView(view);
        toast.setGravity(gravity, offsetX, offsetY);
        // Any value other than 1 gives a short toast; Toast.LENGTH_LONG is 1, so passing that
        // constant gives a long one.
        toast.setDuration(duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        showToast();
    }

    public static void showText(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }

            // The match is case-sensitive, so "Timeout" or "CONNECT" passes through unchanged.
            if(text.contains("connect") || text.contains("timeout")){
                text = "网络异常链接超时";
            }

            Context ctx = App.getInstance().getApplicationContext();

            // 绘制一个原型Layout
            RelativeLayout relativeLayout = new RelativeLayout(ctx);
            relativeLayout.setBackgroundResource(R.drawable.shape_1);

            TextView textView = new TextView(ctx.getApplicationContext());
            textView.setPadding(10, 5, 10, 5);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.getTextSize();

            int height = StaticUtils.getDisplayMetricsHeight(ctx);
            relativeLayout.addView(textView);
            textView.setText(text);
            // Places the message one fifth of the screen height below the top, e.g. 384 px on a
            // 1920 px tall display; any exception in building it is swallowed.
            showView(ctx, relativeLayout, Gravity.TOP, Toast.LENGTH_SHORT, 0, height / 5);
        } catch (Exception e) {
        }
    }
}
