/*
 * Event carrying one integer network state, set at construction.
 */
package com.brivetor.daoran.bean.event;

public class NetWorkStatues {

    public int mState;

    public NetWorkStatues(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }
}
