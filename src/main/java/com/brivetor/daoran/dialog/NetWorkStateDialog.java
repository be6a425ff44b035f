/*
 * Two-button dialog with a text title. init, called from the base constructor, inflates the layout
 * and finds the views. The constructor then sets the title text, sets the button labels from
 * string resource ids, and attaches the click handlers.
 */
package com.brivetor.daoran.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tgelec.zsxq.R;

public class NetWorkStateDialog extends BaseDialog
{
    public static final String TAG = "NetWorkStateDialog";
    public TextView mTextViewTitle;
    public Button btnLeft;
    public Button btnRight;

    public NetWorkStateDialog(Context context, String content, int clickText1, int clickText2, View.OnClickListener listener1, View.OnClickListener listener2)
    {
        super(context, R.style.TransparentDialog);
        Log.i(TAG, "NetWorkStateDialog: ");
        // The views used here are already assigned, because init ran inside super().
        mTextViewTitle.setText(content);
        btnLeft.setText(clickText1);
        btnRight.setText(clickText2);

        // A null listener falls back to cancelling the dialog, so each button at least closes it.
        btnLeft.setOnClickListener(listener1 == null ? v -> cancel() : listener1);
        btnRight.setOnClickListener(listener2 == null ? v -> cancel() : listener2);
    }

    @Override
    public void init(Context context)
    {
        setContentView(R.layout.dialog_network);

        // Outside touches do not close it, while the back key still follows the dialog's
        // cancelable setting.
        setCanceledOnTouchOutside(false);

        mTextViewTitle = findViewById(R.id.text_view_title);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);

    }
}
