/*
 * Singleton that drives in-app APK updates. It asks the server for available versions, picks the
 * newest one above the installed version code, shows an update dialog and, on confirmation,
 * downloads the APK and passes it on for installation. Control runs requestUpdate → reqApkVersion
 * → setApkResponse → showNoticeDialog → checkPermissionsAndLoad → loadApk → saveFile, and
 * onActivityResult resumes after the permission or install screens. The chosen version, the
 * must-update flag, the dialog and the running Call stay on the shared instance between these
 * steps. Failures, cancels and no-update outcomes are reported to the registered UpdateInterface
 * with the must-update flag.
 */
package com.brivetor.daoran.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;

import app.core.Logger;

import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.vo.ApkVersionVo;
import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.callback.Callback;
import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.dialog.UpdateApkDialog;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.permission.PermissionInterface;
import com.brivetor.daoran.util.PoolUtil;
import com.brivetor.daoran.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateHelper implements PermissionInterface {
    public static final String TAG = "UpdateHelper";
    /**
     * Eagerly created instance returned by getInstant; callers that go through it share all the
     * fields below.
     */
    public static final UpdateHelper updateHelper = new UpdateHelper();

    public static UpdateHelper getInstant() {
        return updateHelper;
    }

    /**
     * Returns 0 for a null context, a missing package manager or any lookup error. From API 28 the
     * long version code is used, otherwise the int versionCode; callers cast the result to int
     * before comparing it with server versions.
     */
    public static long getAppVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return packageInfo.getLongVersionCode();
                } else {
                    return packageInfo.versionCode;
                }
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return 0;
    }

    /**
     * Becomes true once any listed version is marked mandatory and is never cleared here; it is
     * passed to updateEnd and to both dialogs.
     */
    public boolean isMustUpdate;
    public WeakReference<Activity> mActivityWeakReference;
    public UpdateInterface mUpdateInterface;
    public UpdateApkDialog updateDialog;
    /**
     * Set to 1 when the update dialog is first created.
     */
    public int updateStatus = 0;
    /**
     * Chosen version and its code persist, so a later requestUpdate reuses this choice instead of
     * asking the server again.
     */
    public ApkVersionVo mApkVersionVo;
    public int mVersionCode;

    public Call mCall;
    public boolean isInstallApk;
    public LoadApkProgress mLoadApkProgress;

    /**
     * 获取安装app的权限参数
     */
    public int getInstallAppCode() {
        // Request code for the install screen, kept apart from the permission request code 1000 so
        // onActivityResult can tell the two returns apart.
        int code = 1001;
        return code;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};
    }

    @Override
    public int getPermissionsRequestCode() {
        return 1000;
    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void requestPermissionsFail() {

    }

    public boolean isMustUpdate() {
        return isMustUpdate;
    }

    public void onActivityDestroyed(Activity activity) {
        // Acts only when the destroyed activity is the one the dialog was built on, then drops the
        // reference and the dialog so a fresh dialog is created next time.
        if (mActivityWeakReference != null && activity == mActivityWeakReference.get()) {
            mActivityWeakReference.clear();
            mActivityWeakReference = null;
            if (updateDialog != null) {
                updateDialog.dismiss();
                updateDialog = null;
            }

        }
    }

    /**
     * 申请结果的意图
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        Log.i(TAG, "onActivityResult:requestCode= " + requestCode + " resultCode=" + resultCode);
        if (requestCode == getPermissionsRequestCode()) {
            // Back from the install-permission screen: if installs are now allowed, the download
            // starts for the version chosen earlier by setApkResponse.
            if (UpdateUtil.canUpdate()) {
                loadApk(mApkVersionVo.getApkPath());
            } else {
                mUpdateInterface.updateEnd(isMustUpdate);
                ToastUtils.showText("用户拒绝了授权");
            }

        } else if (requestCode == getInstallAppCode()) {
            // A return with the install request code is treated as the user not installing; only
            // this branch returns true.
            mUpdateInterface.updateEnd(isMustUpdate);
            ToastUtils.showText("用户拒绝了安装");
            return true;
        }
        return false;
    }

    public void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
    }


    final void checkPermissionsAndLoad(ApkVersionVo apkVersionVo) {
        if (apkVersionVo == null) {
            return;
        }

        // If the app may install packages, the download starts at once; otherwise the permission
        // is requested from the current activity and onActivityResult continues the flow.
        if (UpdateUtil.canUpdate()) {
            loadApk(apkVersionVo.getApkPath());
        } else {
            Activity oActivity = ActivityListManager.getInstance().currentActivity();
            if (oActivity != null) {
                UpdateUtil.requestPermissions(oActivity, getPermissionsRequestCode());
            }
        }
    }

    private void loadApk(String url) {
        Log.i(TAG, "loadApk:url= " + url);
        String nameFromUrl = UpdateUtil.getNameFromUrl(url);
        File absoluteFile = UpdateUtil.getDir(App.getInstance().getApplicationContext()).getAbsoluteFile();
        File downloadDir = new File(absoluteFile, Environment.DIRECTORY_DOWNLOADS);
        File destFile = new File(downloadDir, nameFromUrl);
        // A true result from checkInstallAPKFile for the existing destination file skips the
        // download entirely.
        isInstallApk = UpdateUtil.checkInstallAPKFile(nameFromUrl, destFile, getInstallAppCode());
        Logger.info(TAG, "loadApk: isInstallApk= " + isInstallApk);
        if (isInstallApk) {
            return;
        }
        Logger.info(TAG, "loadApk: " + url);

        // Relative paths from the server are prefixed with a fixed server base; absolute http or
        // https URLs are used unchanged.
        String finalUrl = url.startsWith("http://") || url.startsWith("https://") ? url : "http://203.0.113.10:25603/" + url;

        // Prefers the activity that showed the update dialog and falls back to the current one if
        // that reference is gone.
        Activity progressActivity = mActivityWeakReference != null ? mActivityWeakReference.get() : null;
        if (progressActivity == null) {
            progressActivity = ActivityListManager.getInstance().currentActivity();
        }
        mLoadApkProgress = new LoadApkProgress(progressActivity, isMustUpdate);

        PoolUtil.getPool().execute(() -> {
            Request request = new Request.Builder()
                    .url(finalUrl)
                    .build();
            // mCall is stored so onDestroy and the progress dialog's cancel can stop it; enqueue
            // delivers the callbacks on OkHttp's dispatcher threads, not the UI thread.
            mCall = new OkHttpClient().newBuilder()
                    .build()
                    .newCall(request);
            mLoadApkProgress.setCall(mCall);
            mCall.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.info(TAG, "onFailure: ");
                    mLoadApkProgress.dismiss();
                    // A cancel comes from the progress dialog or onDestroy, so only real failures
                    // end the update flow here.
                    if (!call.isCanceled()) {
                        updateEnd();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        response.close();
                        mLoadApkProgress.dismiss();
                        updateEnd();
                        return;
                    }
                    String absolutePath = downloadDir.getAbsolutePath();

                    String name = destFile.getName();
                    // Setting the path lets the progress dialog's cancel delete the download
                    // directory from now on.
                    mLoadApkProgress.setUrl(absolutePath + "/" + name);
                    mLoadApkProgress.setFile(absolutePath);
                    saveFile(response, absolutePath, name);
                    mLoadApkProgress.dismiss();
                    Log.i(TAG, "onResponse: ");
                    // The saved file is checked again, and the flow ends only when
                    // checkInstallAPKFile returns false.
                    isInstallApk = UpdateUtil.checkInstallAPKFile(nameFromUrl, destFile, getInstallAppCode());
                    if (!isInstallApk) {
                        updateEnd();
                    }
                }
            });
        });
    }


    public void requestUpdate(boolean isShowUpdateWindow) {
        // When updates are turned off the flow ends at once. Without a cached version the server
        // is queried; with one, the dialog is reshown only if asked, and updateEnd is not called.
        if (UpdateUtil.isNoUpdate()) {
            updateEnd();
        } else {
            if (mApkVersionVo == null) {
                reqApkVersion(isShowUpdateWindow);
            } else {
                if (isShowUpdateWindow) {
                    showNoticeDialog();
                }
            }
        }

    }

    private void reqApkVersion(boolean isShow) {
        ApkVersionRequest apkVersionRequest = new ApkVersionRequest();
        apkVersionRequest.setNodeCode(ConfigManager.getInstant().getProjectBean().getNodeCode());
        apkVersionRequest.setProjectName(ConfigManager.getInstant().getProjectBean().getProject());
        apkVersionRequest.setItem(ConfigManager.getInstant().getProjectBean().getProjectItem());
        // Installed version code sent to the server, truncated to int.
        apkVersionRequest.setVersionCode((int) getAppVersionCode(App.getInstance().getApplicationContext()));
        GeneralDataSource.getInstance().getApkVersion(apkVersionRequest, new Callback<ApkVersionResponse>() {
            @Override
            public void onFailed(String msg) {
                UpdateHelper.this.updateEnd();
            }

            @Override
            public void onSuccess(ApkVersionResponse data) {
                UpdateHelper.this.setApkResponse(isShow, data);
            }
        });
    }

    private void saveApkMd5Digest(String md5Key, String md5Digest) {
        Log.i(TAG, "saveApkMd5Digest:md5Key= " + md5Key + " md5Digest=" + md5Digest);
        MMKV.defaultMMKV().putString(md5Key, md5Digest);
    }


    private void setApkResponse(boolean isShow, ApkVersionResponse apkVersionResponse) {
        if (apkVersionResponse == null) {
            return;
        }
        if (UpdateUtil.isNoUpdate()) {
            updateEnd();
            return;
        }

        if (apkVersionResponse.getListApkversion() == null) {
            updateEnd();
            return;
        }
        // Keeps the highest code above both the installed code and any earlier pick: installed 5
        // with listed 7, 6 and 9 picks 9. A mandatory flag on any listed entry, even an older one,
        // makes the whole update mandatory.
        for (ApkVersionVo apkVersionVo : apkVersionResponse.getListApkversion()) {
            int versionCode = apkVersionVo.getVersionCode();
            if (apkVersionVo.isMustUpdate()) {
                isMustUpdate = true;
            }
            if (versionCode >= 0
                    && versionCode > (int) getAppVersionCode(App.getInstance().getApplicationContext())
                    && versionCode > mVersionCode) {
                mVersionCode = versionCode;
                mApkVersionVo = apkVersionVo;
            }
        }
        if (mApkVersionVo != null) {
            // The chosen entry carries the combined flag so the dialog shows it.
            mApkVersionVo.setMustUpdate(isMustUpdate);
        }

        boolean checkIsToday = false;
        // The once-a-day check applies only to optional updates whose listener asks for it; a true
        // result from checkIsToday suppresses the dialog.
        if (mUpdateInterface != null && !isMustUpdate) {
            if (mUpdateInterface.isCheckToday()) {
                checkIsToday = UpdateUtil.checkIsToday(App.getInstance().getApplicationContext());
            }
        }

        // The dialog appears only with a chosen version, no suppression and isShow set; otherwise
        // the flow ends.
        if (mApkVersionVo != null && !checkIsToday && isShow) {
            showNoticeDialog(mApkVersionVo);
        } else {
            updateEnd();
        }
    }

    private void updateEnd() {
        // Does nothing while no listener is registered.
        if (mUpdateInterface != null) {
            mUpdateInterface.updateEnd(isMustUpdate);
        }
    }


    /**
     * 保存文件
     */
    public File saveFile(Response response, String destFileDir, String destFileName) throws IOException {
        Logger.info(TAG, "saveFile:destFileDir= " + destFileDir + " destFileName= " + destFileName);
        InputStream is = null;
        byte[] buf = new byte[8192];
        int len;
        FileOutputStream fos = null;
        try {
            is = response.body().source().inputStream();
            final long total = response.body().contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // Passing false overwrites any earlier file of the same name.
            fos = new FileOutputStream(file, false);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                // sum * 100 / total is long division before the float conversion, so progress
                // moves in whole percents: 4096 of 8192 bytes gives 50.
                float progress = sum * 100 / total;
                fos.write(buf, 0, len);
                mLoadApkProgress.inProgress(progress);
            }
            fos.flush();
            // The written file's digest is stored through UpdateUtil under the file name.
            UpdateUtil.saveApkMd5Digest(destFileName, file);
            return file;
        } finally {
            try {
                response.body().close();
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }


    public void setUpdateInterface(UpdateInterface updateInterface) {
        mUpdateInterface = updateInterface;
    }

    public void showNoticeDialog() {
        showNoticeDialog(mApkVersionVo);
    }

    private void showNoticeDialog(ApkVersionVo apkVersionVo) {

        if (apkVersionVo == null) {
            return;
        }
        // The dialog is built once and then reused; later calls only show it again with its
        // original version and listeners.
        if (updateDialog == null) {
            updateStatus = 1;
            Activity oActivity = ActivityListManager.getInstance().currentActivity();
            mActivityWeakReference = new WeakReference<>(oActivity);
            updateDialog = new UpdateApkDialog(oActivity, apkVersionVo, R.style.UpdateDialog);
            updateDialog.setMustUpdate(isMustUpdate);
            updateDialog.setOnListener(new UpdateApkDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    UpdateHelper.this.updateEnd();
                }

                @Override
                public void onOK() {
                    UpdateHelper.this.checkPermissionsAndLoad(apkVersionVo);
                }
            });
            // The back key dismisses the dialog and ends the flow on key down; returning true for
            // both down and up suppresses the default back handling.
            updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        updateDialog.dismiss();
                        updateEnd();
                    }
                    return true;
                } else {
                    return false;
                }
            });
        }

        updateDialog.show();
    }

}
