/*
 * Prompt built from an ApkVersionVo. onCreate inflates the layout, shows the version name and a
 * cleaned description capped at four lines, and wires bt_update_true to onOK and bt_update_false
 * to onCancel. Either button then dismisses the dialog. The must-update flag hides bt_update_false
 * and keeps right-focus on bt_update_true. It is read only in onCreate, so it must be set before
 * the dialog is first shown.
 */
package com.brivetor.daoran.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dr.iptv.msg.vo.ApkVersionVo;
import com.brivetor.daoran.util.StaticUtils;
import com.tgelec.zsxq.R;

public class UpdateApkDialog extends Dialog {
    public boolean mMustUpdate;
    public OnClickListener mListener;
    public final ApkVersionVo mApkVersionVo;
    public View mIvLeft;
    public View mIvRight;

    public UpdateApkDialog(Context context,ApkVersionVo apkVersionVo, int themeResId) {
        super(context, themeResId);
        this.mApkVersionVo=apkVersionVo;
    }

    //对内容做截取处理
    private String getSplit(String contents, String split) {
        // Empty text, or text without the separator, is returned unchanged.
        if (TextUtils.isEmpty(contents) || !contents.contains(split)) {
            return contents;
        }
        String[] split1 = contents.split(split);
        StringBuilder sb = new StringBuilder();
        // At most the first four pieces are kept, joined by CRLF with no trailing break. For
        // example, "a\r\nb\r\nc\r\nd\r\ne" becomes "a\r\nb\r\nc\r\nd".
        for (int i = 0; i < split1.length; i++) {
            sb.append(split1[i]);
            if (i == 3) break;
            sb.append("\r\n");
        }
        return sb.toString();
    }

    private void setNextFocus() {
        if (mMustUpdate) {
            mIvRight.setVisibility(View.GONE);
            mIvLeft.setNextFocusRightId(R.id.bt_update_true);
        } else {
            mIvLeft.setNextFocusRightId(R.id.bt_update_false);
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setNextFocusLeftId(R.id.bt_update_true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        TextView tvDetail = findViewById(R.id.tv_detail);
        mIvLeft = findViewById(R.id.bt_update_true);
        mIvRight = findViewById(R.id.bt_update_false);
        if (mApkVersionVo != null) {
            TextView tvApkVersions = findViewById(R.id.tv_apk_versions);
            if (tvApkVersions != null) {
                tvApkVersions.setText("版本：V" + mApkVersionVo.getVersionName());
            }
            String apkDes = mApkVersionVo.getApkDes();
            if (!TextUtils.isEmpty(apkDes)) {
                apkDes = apkDes.trim();
                if (apkDes.startsWith("\r\n")) {
                    apkDes = apkDes.replaceFirst("\r\n", "");
                }
                if (apkDes.contains(" ")) {
                    // Only the first space anywhere in the text is removed. For example, "Fix bug
                    // 1" becomes "Fixbug 1".
                    apkDes = apkDes.replaceFirst(" ", "");
                }
                // The CRLF pass runs first, then the <br> pass runs on its result. Each pass caps
                // its own separator at four pieces and joins them with CRLF.
                apkDes = getSplit(apkDes, "\r\n");
                apkDes = getSplit(apkDes, "<br>");
                tvDetail.setText(apkDes);
            }
        }

        // This must run after both buttons are found, because it changes their visibility and
        // focus links.
        setNextFocus();
        StaticUtils.setDefaultFocus(mIvLeft);
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onOK();
                }
                // The dialog is dismissed even when no listener is set.
                dismiss();
            }
        });
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
            }
        });
    }

    public void setOnListener(OnClickListener l) {
        mListener = l;
    }


    /**
     * Setting this after the dialog has been created has no effect on its buttons.
     */
    public void setMustUpdate(boolean mMustUpdate) {
        this.mMustUpdate = mMustUpdate;
    }


    public interface OnClickListener {
        void onOK();

        void onCancel();
    }
}
