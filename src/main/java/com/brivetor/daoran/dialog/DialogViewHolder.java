/*
 * Wraps an inflated dialog view and caches child views by id in a SparseArray, so repeated lookups
 * through getView or the setter shortcuts search the view tree only once for each id that is
 * found.
 */
package com.brivetor.daoran.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

public class DialogViewHolder
{
    public View convertView;
    public SparseArray<View> views;

    public DialogViewHolder(View itemView)
    {
        this.convertView = itemView;
        views = new SparseArray<>();
    }

    public static DialogViewHolder create(View itemView)
    {
        return new DialogViewHolder(itemView);
    }

    public <T extends View> T getView(@IdRes int viewId)
    {
        View view = views.get(viewId);
        // A missing id is stored as null and searched again on the next call, since the cache test
        // is on null.
        if (view == null)
        {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a mismatch between the id's view and the type the caller
        // expects shows up as a ClassCastException at the call site.
        return (T) view;
    }

    public void setText(@IdRes int viewId, String value)
    {
        TextView view = getView(viewId);
        view.setText(value);
    }

    public void setTextColor(@IdRes int viewId, int colorId)
    {
        TextView view = getView(viewId);
        view.setTextColor(colorId);
    }

    public void setBackgroundResource(@IdRes int viewId, int resId)
    {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setBackgroundColor(@IdRes int viewId, int color)
    {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener)
    {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }
}
