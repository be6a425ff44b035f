package com.brivetor.daoran.adapter.recycler.base;

import android.util.SparseArray;

import java.util.List;

/**
 * Maps each view type to the delegate registered for it.
 */
public class ItemViewDelegateManager<T> {
    public SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    /**
     * A delegate added for a view type that already has one replaces it.
     */
    public void addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        delegates.put(viewType, delegate);
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public void convert(int viewType, DRViewHolder holder, T item, int position, List<Object> payloads) {
        ItemViewDelegate<T> delegate = delegates.get(viewType);
        delegate.convert(holder, item, position, payloads);
    }
}
