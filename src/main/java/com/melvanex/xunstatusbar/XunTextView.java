/*
 * A TextView that always reports itself focused, so focus-dependent behavior such as marquee
 * scrolling runs without the view holding real focus.
 */
package com.melvanex.xunstatusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class XunTextView extends TextView {

	public XunTextView(Context context) {
		super(context);
	}

	public XunTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public XunTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean isFocused() {

		return true;
	}
}
