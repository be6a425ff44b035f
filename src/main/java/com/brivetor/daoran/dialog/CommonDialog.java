/*
 * Static factories that return plain Dialog references: one builds a ConfirmDialog from a content
 * string resource, the other a NetWorkStateDialog from literal text. Both take string resource ids
 * for the two button labels and optional click listeners.
 */
package com.brivetor.daoran.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CommonDialog
{
    public static final String TAG = "CommonDialog";

    public static Dialog buildConfirmDialog(Context context, int contentResId, int clickText1, int clickText2, View.OnClickListener listener1, View.OnClickListener listener2)
    {
        return new ConfirmDialog(context, contentResId, clickText1, clickText2, listener1, listener2);
    }

    public static Dialog BuildCommonDialog(Context context, String content, int l, int r, View.OnClickListener listener1, View.OnClickListener listener2)
    {
        return new NetWorkStateDialog(context, content, l, r, listener1, listener2);
    }

}
