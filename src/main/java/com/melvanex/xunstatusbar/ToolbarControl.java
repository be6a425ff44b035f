/*
 * A toolbar that inflates its own layout holding a title, a battery icon and a battery text, and
 * offers setters that update those views. Each setter first checks that its view was found, and
 * battery updates also require powerAnimation to have been set.
 */
package com.melvanex.xunstatusbar;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class ToolbarControl extends Toolbar {

    public static final String TAG = ToolbarControl.class.getSimpleName();
    public TextView titleView;
    public BatteryView powerIcon;
    public TextView powerTextView;
    public AnimationDrawable powerAnimation;

    public ToolbarControl(Context context) {
        super(context);
        initView(context, null);
    }

    public ToolbarControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * This constructor skips initView, so the view fields stay null and the setters leave the
     * toolbar unchanged.
     */
    public ToolbarControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar, this, true);
        powerIcon = view.findViewById(R.id.power_icon);
        titleView = view.findViewById(R.id.toolbar_name);
        powerTextView = view.findViewById(R.id.power_text);
        //删除toolbar自带的内容边距
        setContentInsetsRelative(0,0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * INVISIBLE keeps the views' space in the layout; if any of the three is null, none is hidden.
     */
    public void setNullTitle() {
        if (titleView != null && powerIcon != null && powerTextView != null) {
            titleView.setVisibility(INVISIBLE);
            powerIcon.setVisibility(INVISIBLE);
            powerTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置电量
     */
    public void setPowerImage(int level,boolean charging){
        if (powerIcon != null) {
            // With charging, level 100 stops the animation and shows the full level, lower levels
            // start charging, and levels above 100 change nothing; without charging, the animation
            // stops and the level is shown as given.
            if (charging) {
                if (powerAnimation == null) {
                    return;
                }
                if (level==100){
                    powerAnimation.stop();
                    setPowerLevel(level);
                }else if (level<100) {
                    startCharging();
                }
            } else {
                if (powerAnimation == null) {
                    return;
                }
                powerAnimation.stop();
                setPowerLevel(level);
            }
        }
    }


    public void setPowerText(String text) {
        if (powerTextView != null) {
            powerTextView.setText(text);
        }
    }

    public void setTitleName(String name) {
        if (titleView != null) {
            titleView.setText(name);
        }
    }

    private void startCharging() {
    }

    private void setPowerLevel(int percent) {
    }

    /**
     * GONE, unlike INVISIBLE in setNullTitle, frees the toolbar's space.
     */
    public void hide() {
        setVisibility(View.GONE);
    }
}
