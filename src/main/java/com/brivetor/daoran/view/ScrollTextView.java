/*
 * Single-line text view that scrolls overflowing text as a marquee that repeats without end. The
 * marquee normally runs only on a focused view, so isFocused always reports true whatever the real
 * focus.
 */
package com.brivetor.daoran.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setSingleLine(true);
        // A limit of -1 asks for unlimited marquee repeats.
        this.setMarqueeRepeatLimit(-1);
        setMaxLines(1);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * 控制字体滚动
     */
    public void setMyFocus(boolean focus) {
        if (focus) {
            this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            // An END ellipsis stops the scrolling and cuts long text off with an ellipsis instead.
            this.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
