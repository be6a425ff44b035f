/*
 * ArrayList that calls onChanged on each registered callback after addAll, a non-empty clear, or
 * remove(int). Other mutators, such as add or set, are not overridden and notify no callback.
 */
package com.brivetor.daoran.adapter.recycler.list;

import java.util.ArrayList;
import java.util.Collection;

/**
 * ArrayList that tells its callbacks when its contents change.
 */
public class ObservableArrayList<T> extends ArrayList<T> {
    public final ArrayList<DynamicChangeCallback<T>> mCallbacks = new ArrayList<>();

    public void addOnListChangedCallback(DynamicChangeCallback<T> callback) {
        mCallbacks.add(callback);
    }

    private void notifyChanged() {
        for (DynamicChangeCallback<T> callback : mCallbacks) {
            callback.onChanged();
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean changed = super.addAll(c);
        if (changed) {
            notifyChanged();
        }
        return changed;
    }

    @Override
    public void clear() {
        // Checked before clearing, so clearing a list that is already empty sends no notification.
        boolean changed = !isEmpty();
        super.clear();
        if (changed) {
            notifyChanged();
        }
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        // Notifies every time; an out-of-range index throws from super.remove before any callback
        // runs.
        notifyChanged();
        return item;
    }
}
