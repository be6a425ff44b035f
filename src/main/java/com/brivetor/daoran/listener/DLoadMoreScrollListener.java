/*
 * Scroll listener that shows a toast when a downward scroll can go no further down and when an
 * upward scroll can go no further up.
 */
package com.brivetor.daoran.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.daoran.util.ToastUtils;
import com.brivetor.daoran.view.HeaderView;

public class DLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public String TAG = "DLoadMoreScrollListener";

    public HeaderView mHeaderView;
    public int mHeight;
    public View mViewByPosition;

    public DLoadMoreScrollListener(HeaderView headerView) {
        mHeaderView = headerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            boolean b = recyclerView.canScrollVertically(1);
            if(!b){
                ToastUtils.showText("到底了");
            }
        } else {
            // A dy of zero also lands in this branch, so the dy < 0 check keeps zero-distance
            // callbacks from showing the top toast.
            if(!recyclerView.canScrollVertically(-1) && dy < 0){
                ToastUtils.showText("到顶了");
            }
        }
    }

}
