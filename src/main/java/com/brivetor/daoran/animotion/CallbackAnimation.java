/*
 * An Animation that changes nothing by itself and instead passes each frame's interpolated
 * progress to a listener, so callers can drive their own updates from the animation's timing and
 * interpolator.
 */
package com.brivetor.daoran.animotion;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CallbackAnimation extends Animation {

    public TransformationListener mListener;

    public CallbackAnimation(TransformationListener transformationListener) {
        mListener = transformationListener;
        if (mListener==null){
            mListener = mListener;
        }
    }

    public interface TransformationListener{
        void onApplyTrans(float percent);
    }
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // The listener must be set, because it is called here with no null check; the value is the
        // interpolator's output, usually 0 to 1.
        mListener.onApplyTrans(interpolatedTime);
    }

    /**
     * Null is ignored, so the previous listener stays in place.
     */
    public void setListener(TransformationListener transformationListener){
        if (transformationListener==null){
            return;
        }
        mListener = transformationListener;
    }
}
