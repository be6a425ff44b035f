/*
 * Dialog base whose constructor calls the overridable init hook right after the themed Dialog is
 * built, before any subclass constructor body runs.
 */
package com.brivetor.daoran.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog
{
    public BaseDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        init(context);
    }

    public void init(Context context)
    {
    }
}
