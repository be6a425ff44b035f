/*
 * Two-button confirm dialog. The base constructor's init call inflates the layout and finds the
 * views. This constructor then fills in the content text, the button labels, an optional
 * background image from the project config, and the click handlers.
 */
package com.brivetor.daoran.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.util.GlideUtils;
import com.tgelec.zsxq.R;

public class ConfirmDialog extends BaseDialog
{
    public static final String TAG = "ConfirmDialog";

    public TextView tvContent;
    public Button btnLeft;
    public Button btnRight;
    public ImageView imageViewBg;

    public ConfirmDialog(Context context, int contentResId, int clickText1, int clickText2, View.OnClickListener listener1, View.OnClickListener listener2)
    {
        super(context, R.style.TransparentDialog);
        // A content id of 0 or below leaves the layout's own text in place.
        if (contentResId > 0)
        {
            String content = context.getResources().getString(contentResId);
            tvContent.setText(content);
        }
        btnLeft.setText(clickText1);
        btnRight.setText(clickText2);

        // The background image is loaded only when the project config supplies a non-empty value
        // for it.
        String exitAppImage = ConfigManager.getInstant().getProjectBean().getExitAppImage();
        if (!TextUtils.isEmpty(exitAppImage))
        {
            GlideUtils.loadPicture(exitAppImage, imageViewBg, R.drawable.txb_img_exit, true);
        }
        // A null listener falls back to cancelling the dialog, so each button at least closes it.
        btnLeft.setOnClickListener(listener1 == null ? v -> cancel() : listener1);
        btnRight.setOnClickListener(listener2 == null ? v -> cancel() : listener2);

    }


    @Override
    public void init(Context context)
    {
        setContentView(R.layout.dialog_confirm);

        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        tvContent = findViewById(R.id.tv_content);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        imageViewBg = findViewById(R.id.image_view_bg);

    }
}
