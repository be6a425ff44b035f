package com.brivetor.daoran.adapter.recycler.list;

import java.util.ArrayList;
import java.util.Collection;

/**
 * ArrayList that reports insertions and removals to its callbacks after they happen.
 */
public class ObservableArrayList<T> extends ArrayList<T> {
    public final ArrayList<DynamicChangeCallback<T>> mCallbacks = new ArrayList<>();

    public void addOnListChangedCallback(DynamicChangeCallback<T> callback) {
        mCallbacks.add(callback);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        int positionStart = size();
        boolean changed = super.addAll(c);
        if (changed) {
            for (DynamicChangeCallback<T> callback : mCallbacks) {
                callback.onItemRangeInserted(positionStart, c.size());
            }
        }
        return changed;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            for (DynamicChangeCallback<T> callback : mCallbacks) {
                callback.onItemRangeRemoved(0, oldSize);
            }
        }
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        for (DynamicChangeCallback<T> callback : mCallbacks) {
            callback.onItemRangeRemoved(index, 1);
        }
        return item;
    }
}
