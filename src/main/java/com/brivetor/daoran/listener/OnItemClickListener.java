/*
 * Callback for a click on a list item, giving the clicked view, its data object and its position.
 */
package com.brivetor.daoran.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, Object data, int pos);
}
