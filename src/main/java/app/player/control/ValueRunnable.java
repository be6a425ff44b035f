/*
 * Runnable base that carries one untyped value, which callers cast back, plus optional int-keyed
 * extras. The extras map is built on the first putExtra, and getExtra returns null before that.
 */
package app.player.control;

import android.util.SparseArray;

public abstract class ValueRunnable implements Runnable {
    private Object value    = null;
    private SparseArray<Object> extras;

    public void putExtra(int key, Object value) {
        if (extras == null) {
            extras = new SparseArray<>();
        }
        extras.put(key, value);
    }

    public Object getExtra(int key) {
        if (extras != null) {
            return extras.get(key);
        }
        return null;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
