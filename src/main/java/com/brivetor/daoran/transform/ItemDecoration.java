/*
 * RecyclerView item decoration for a two-column list. Each item gets the configured left, top,
 * right and bottom spacing, but the side facing the other column is halved. Odd adapter positions
 * get half the left value and even positions half the right value, so two neighbours together
 * leave mR/2 + mL/2 between them.
 */
package com.brivetor.daoran.transform;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列间隔装饰器
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    public final int mL;
    public final int mR;
    public final int mT;
    public final int mB;
    public int mI;

    public ItemDecoration(int L, int R, int T, int B) {
        super();
        mL = L;
        mR = R;
        mT = T;
        mB = B;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mL;
        outRect.bottom = mB;
        outRect.right = mR;
        outRect.top = mT;

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // With mL = mR = 20, position 3 gets left 10 and right 20, while position 2 gets left 20
        // and right 10.
        if (childAdapterPosition % 2 == 1) {
            outRect.left = mL / 2;
        } else {
            outRect.right = mR / 2;
        }
    }

    public void setPosition(int position) {
        this.mI = position;
    }
}
