package com.brivetor.daoran.adapter.recycler.list;

import com.brivetor.daoran.adapter.recycler.MultiItemTypeAdapter;

/**
 * Passes the structural changes of an ObservableArrayList on to the adapter showing it.
 */
public class DynamicChangeCallback<T> {
    public final MultiItemTypeAdapter<T> mAdapter;

    public DynamicChangeCallback(MultiItemTypeAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        mAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
