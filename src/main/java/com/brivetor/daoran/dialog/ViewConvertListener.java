/*
 * Serializable callback that receives the view holder and the dialog so callers can bind a
 * CommonFragmentDialog's views.
 */
package com.brivetor.daoran.dialog;

import java.io.Serializable;

public interface ViewConvertListener extends Serializable
{
    long serialVersionUID = System.currentTimeMillis();
    void convertView(DialogViewHolder holder, BaseFragmentDialog dialog);
}
