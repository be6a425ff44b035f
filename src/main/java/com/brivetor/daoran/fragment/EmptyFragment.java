/*
 * A BaseFragment with no layout and no setup: setLayoutView returns null and init does nothing.
 */
package com.brivetor.daoran.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 空的fragment
 */
public class EmptyFragment extends BaseFragment {
    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void init() {

    }
}
