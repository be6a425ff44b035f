/*
 * DialogFragment whose layout id and view binding are supplied from outside through chained
 * setters, so one class can show any layout without being subclassed.
 */
package com.brivetor.daoran.dialog;

import androidx.annotation.LayoutRes;

public class CommonFragmentDialog extends BaseFragmentDialog
{
    public ViewConvertListener convertListener;

    public static CommonFragmentDialog newInstance()
    {
        CommonFragmentDialog dialog = new CommonFragmentDialog();
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog)
    {
        if (null != convertListener)
        {
            // With no listener set, the inflated layout is shown unbound.
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonFragmentDialog setConvertListener(ViewConvertListener listener)
    {
        this.convertListener = listener;
        return this;
    }

    public CommonFragmentDialog setLayoutId(@LayoutRes int layoutId)
    {
        this.mLayoutResId = layoutId;
        return this;
    }

    @Override
    public int setUpLayoutId()
    {
        // This returns the id set through setLayoutId. onCreate copies the result back into the
        // same field, so setLayoutId has to be called before the fragment is created.
        return mLayoutResId;
    }
}
