/*
 * Scroller whose scroll animations last a set multiple of the duration each caller requests.
 */
package com.brivetor.daoran.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller{

    /**
     * Multiplier applied to every startScroll duration; 1.0 keeps the requested length.
     */
    public double scrollFactor = 1.0d;

    public CustomDurationScroller(Context context){
        super(context);
    }
    public CustomDurationScroller(Context context, Interpolator interpolator){
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollFactor){
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration){
        // The product is cut to an int: a 250 ms request runs 625 ms with factor 2.5 and 125 ms
        // with factor 0.5.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}
