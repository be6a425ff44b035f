/*
 * Base adapter for one default layout. It registers itself as the delegate for view type 0, so
 * subclasses supply that type's binding by implementing convert and add further types with
 * addItemViewDelegate. It also offers removal with a partial refresh, and a helper that sets a
 * view's width and height in pixels.
 */
package com.brivetor.daoran.adapter.recycler;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.brivetor.daoran.adapter.recycler.base.ItemViewDelegate;

import java.util.List;

public abstract class GeneralAdapter<T> extends MultiItemTypeAdapter<T> implements ItemViewDelegate<T> {
    public static final String TAG = "GeneralAdapter";

    public int mLayoutId;

    public GeneralAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
        addItemViewDelegate(0, this);
    }

    @Override
    public int getItemViewLayoutId() {
        return mLayoutId;
    }

    public void removed(int position) {
        Log.i(TAG, "removed: " + position);
        List<T> datas = getDatas();
        if (datas != null && datas.size() > position) {
            int size = datas.size();
            Log.i(TAG, "removed: " + size);
            // Rows after the removed one shift down, so the range from position to the old end is
            // rebound with payload 1; with size 5, removing position 2 refreshes positions 2 to 4.
            datas.remove(position);
            notifyItemRangeChanged(position, size - position, 1);
        }
    }

    public void setRootViewLayoutPara(View view, float standardWidth, float standardHeight) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Float sizes are truncated toward zero, so 120.9 becomes 120 pixels.
            layoutParams.width = (int) standardWidth;
            layoutParams.height = (int) standardHeight;

            view.setLayoutParams(layoutParams);
        }

    }
}
