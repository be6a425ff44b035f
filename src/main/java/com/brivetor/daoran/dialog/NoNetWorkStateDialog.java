/*
 * Dialog that shows the no-network layout; its exit image calls ActivityListManager's exit with
 * the argument 4.
 */
package com.brivetor.daoran.dialog;

import android.content.Context;

import com.brivetor.daoran.application.ActivityListManager;
import com.tgelec.zsxq.R;

public class NoNetWorkStateDialog extends BaseDialog
{
    public String TAG = "NoNetWorkStateDialog";

    public NoNetWorkStateDialog(Context context)
    {
        super(context, R.style.AppTheme_2);
        init(context);
    }

    @Override
    public void init(Context context)
    {
        setContentView(R.layout.layout_no_net);
        findViewById(R.id.image_view_exit).setOnClickListener(v ->
                ActivityListManager.getInstance().exit(4)
        );
    }
}
