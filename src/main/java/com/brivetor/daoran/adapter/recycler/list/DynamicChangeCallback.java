package com.brivetor.daoran.adapter.recycler.list;

import com.brivetor.daoran.adapter.recycler.MultiItemTypeAdapter;

/**
 * Tells the adapter showing an ObservableArrayList that its data changed. A plain data-set change,
 * so it stays right next to the ranged notifications the adapter sends itself (ranged ones here
 * would count the same rows twice).
 */
public class DynamicChangeCallback<T> {
    public final MultiItemTypeAdapter<T> mAdapter;

    public DynamicChangeCallback(MultiItemTypeAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void onChanged() {
        mAdapter.notifyDataSetChanged();
    }
}
