/*
 * Shows a horizontal progress dialog for an APK download and lets an optional download be stopped.
 * The constructor shows the dialog at once. The caller then supplies the HTTP Call, the target
 * path and its directory through the setters, and reports progress with inProgress until it calls
 * dismiss. Cancelling the dialog is possible only when the update is not mandatory; it cancels the
 * call and deletes the directory once a path has been set.
 */
package com.brivetor.daoran.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import java.io.File;

import okhttp3.Call;

public class LoadApkProgress {
    public ProgressDialog mProgressDialog;
    public Call mCall;
    public String mUrl;
    public String mFile;

    public LoadApkProgress(Activity oActivity, boolean isMust) {

        PowerManager oPowerManager = (PowerManager) oActivity.getSystemService(Context.POWER_SERVICE);

        PowerManager.WakeLock wakeLock = oPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LoadApkProgress.class.getName());
        // Partial wake lock with a 2000 ms timeout, so it releases itself without an explicit
        // release call.
        wakeLock.acquire(2000);
        mProgressDialog = new ProgressDialog(oActivity);
        mProgressDialog.setMessage("正在下载");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A mandatory update cannot be cancelled by the back key or by touch, so the cancel
        // listener is installed only for optional ones.
        mProgressDialog.setCancelable(!isMust);

        if (!isMust) {
            mProgressDialog.setOnCancelListener(dialog -> {
                // Nothing is cancelled or deleted until setUrl has given a non-empty path; mFile
                // is the directory handed to deleteDirWithFile.
                if (!TextUtils.isEmpty(mUrl)) {
                    if (mCall != null) {
                        mCall.cancel();
                    }
                    UpdateUtil.deleteDirWithFile(new File(mFile));
                }
            });
        }
        mProgressDialog.show();
    }

    public void dismiss() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Nulling the field makes later dismiss and inProgress calls do nothing.
            mProgressDialog = null;
        }
    }


    public void inProgress(float progress) {
        ProgressDialog dialog = mProgressDialog;
        if (dialog != null) {
            try {
                // the dialog may be dismissed before the posted update runs
                dialog.getWindow().getDecorView().post(() -> {
                    dialog.setIndeterminate(false);
                    dialog.setMax(100);
                    dialog.setProgress((int) progress);
                });
            } catch (Exception ignored) {
            }
        }
    }

    public void setCall(Call call) {
        mCall = call;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setFile(String file) {
        mFile = file;
    }
}
