/*
 * RecyclerView holder that inflates an item layout against its parent without attaching it, and
 * caches child views by id in a SparseArray. getView checks the cache before calling findViewById,
 * and setText goes through getView.
 */
package com.brivetor.daoran.adapter.recycler.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one inflated item layout and caches the child views looked up by id.
 */
public class DRViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> mViews;
    public View mConvertView;
    public Context mContext;

    public DRViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static DRViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new DRViewHolder(context, itemView);
    }

    /**
     * Returns null when the layout has no view with this id.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A null result is stored too, but a stored null reads back as missing, so
            // findViewById runs again on every call for an absent id.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setText(int viewId, String text) {
        TextView tv = getView(viewId);
        // Throws NullPointerException if the id is absent, and ClassCastException here if the view
        // is not a TextView.
        tv.setText(text);
    }
}
