/*
 * Checks and installs an update APK kept in the app cache. After a download, saveApkMd5Digest
 * stores the file's content digest in MMKV under a key derived from the file name.
 * checkInstallAPKFile later compares the file's current digest with that stored value. Only on a
 * match does it make the file and its parent directories readable and hand the file to the system
 * installer through the current activity. Other helpers find a finished DownloadManager download,
 * clear the cached downloads folder, decide from channel, device model and install permission
 * whether updating is allowed, and keep a last-check timestamp in shared preferences.
 */
package com.brivetor.daoran.update;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import app.core.Logger;

import com.brivetor.daoran.application.ActivityListManager;
import com.brivetor.daoran.application.App;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.util.DateUtils;
import com.brivetor.daoran.util.MD5Utils;
import com.brivetor.daoran.util.SharedPreferencesUtils;
import com.brivetor.daoran.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

@RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
public class UpdateUtil {
    public static String TAG = "UpdateUtil";

    public static File getDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * Returns everything after the last slash, so "a/b/app.apk" gives "app.apk". With no slash,
     * lastIndexOf gives -1 and the whole url comes back. A url ending in a slash gives an empty
     * name.
     */
    public static String getNameFromUrl(String url) {
        int slashIndex = url.lastIndexOf("/");
        String apkName = url.substring(slashIndex + 1);
        return apkName;
    }

    /**
     * The key is the MD5 of the file name and the value is the MD5 of the file's contents.
     * isLoadApk compares against this value, so this must run once the download is complete.
     * Saving again under the same name replaces the earlier digest.
     */
    public static void saveApkMd5Digest(String destFileName, File destFile) {

        String md5Digest = MD5Utils.getMd5Digest(destFile);
        String md5Key = MD5Utils.getMd5Digest(destFileName);
        Log.i(TAG, "saveApkMd5Digest:md5Key= " + md5Key + " destFileName= " + destFileName + " md5Digest= " + md5Digest);
        MMKV.defaultMMKV().putString(md5Key, md5Digest);
    }

    /**
     * Runs chmod as a child process without waiting for it to finish. An IOException from starting
     * it is dropped, so the caller gets no sign of success or failure.
     */
    public static void updatePermissions(File file) {
        String[] cmds = {"chmod", "755", file.getAbsolutePath()};
        ProcessBuilder pb = new ProcessBuilder(cmds);
        try {
            pb.start();
        } catch (IOException e) {
        }
    }

    public static boolean isFile(File file) {
        return file != null && file.exists();
    }

    /**
     * Clears the plain files in the Download subfolder of the app cache directory.
     */
    public static void del() {
        File dir = getDir(App.getInstance());
        File fileDo = new File(dir, Environment.DIRECTORY_DOWNLOADS);
        deleteDirWithFile(fileDo);
    }

    /**
     * 删除目录下的文件（不删除子目录）
     *
     * @param dir 要清理的目录的文件对象
     */
    public static void deleteDirWithFile(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * True only when a digest was stored for this name and it equals the digest of the file as it
     * is now. A name never saved reads back as "" and gives false, as does a file whose contents
     * changed after saving.
     */
    public static boolean isLoadApk(String destFileName, File destFile) {

        String md5Digest = MD5Utils.getMd5Digest(destFile);
        String md5Key = MD5Utils.getMd5Digest(destFileName);
        String valueDigest = MMKV.defaultMMKV().getString(md5Key, "");
        Log.i(TAG, "isLoadApk:md5Key= " + md5Key + " md5Digest=" + md5Digest + " valueDigest=" + valueDigest);
        return !TextUtils.isEmpty(valueDigest) && valueDigest.equals(md5Digest);
    }

    /**
     * Starts the installer from whichever activity ActivityListManager reports as current, so the
     * result arrives in that activity with requestCode. Any exception, such as FileProvider
     * rejecting the path, is shown as a toast and gives false.
     */
    public static boolean installApk(File apkFile, int requestCode) {
        Log.i(TAG, "installApk: ");
        Activity activity = ActivityListManager.getInstance().currentActivity();
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri data;
            // This authority must match a FileProvider declared for the package with the
            // ".fileProvider" suffix, or getUriForFile throws into the catch below.
            String authority = activity.getPackageName() + ".fileProvider";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //provider authorities
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                data = FileProvider.getUriForFile(activity, authority, apkFile);

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    data = Uri.fromFile(apkFile);
                } else {
                    data = Uri.fromFile(apkFile);
                }
            }
            i.setDataAndType(data, "application/vnd.android.package-archive");
            activity.startActivityForResult(i, requestCode);
            return true;
        } catch (Exception e) {
            ToastUtils.showText(e.getMessage());
            return false;
        }
    }

    /**
     * Opens the settings page for allowing installs from this package. It is skipped on devices
     * matched by isCorres and on API 23 exactly. A failure to start the page is only logged.
     */
    public static void requestPermissions(@NonNull Activity activity, int requestCode) {
        Log.i(TAG, "requestPermissions: ");
        // The if has no braces, so its body is the whole try block below.
        if (!isCorres() && Build.VERSION.SDK_INT != Build.VERSION_CODES.M)
//        手动添加未知应用来源
            try {
                Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent2, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * 检查安装包
     */
    public static boolean checkInstallAPKFile(String destFileName, File currentApkFile, int requestCode) {
        // On a digest mismatch it deletes the cached downloads, but only if the APK file exists,
        // and returns false. On a match it sets each existing ancestor to 755 and starts the
        // installer. A true result means the install was attempted; installApk's own result is not
        // passed on.
        Logger.info(TAG, "checkInstallAPKFile: " + requestCode);
        boolean successLoadApk = isLoadApk(destFileName, currentApkFile);
        if (!successLoadApk) {//校验 md5 加载包
            //更新失败
            if (isFile(currentApkFile)) del();
            return false;
        } else {
            File file = currentApkFile;
            // Walks upward from the APK through each existing parent until getParentFile returns
            // null at the root. This lets the separate installer process reach a file inside
            // private cache directories.
            while (file != null && file.exists()) {
                updatePermissions(file);
                file = file.getParentFile();
            }
            installApk(currentApkFile, requestCode);
            return true;
        }
    }

    /**
     * Query downloaded apk file.
     *
     * @param context either {@link Context} or {@link android.app.Application} object.
     * @param id      id of downloaded task.
     * @return downloaded apk file.
     */
    public static File queryDownloadedApk(Context context, long id) {
        // Returns null when id is -1, when the download is not in the successful state, or when it
        // has no local URI. Otherwise the local URI's path becomes the File.
        File targetApk = null;
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (id != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(id);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloadManager.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetApk = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApk;
    }

    public static boolean checkIsToday(Context mContext) {
        try {
            // The current time is saved on every call before comparing. The result therefore tells
            // whether the previous call fell on today; the first call gives false. A stored string
            // that fails to parse becomes 0 and also gives false.
            long l = System.currentTimeMillis();
            String dateTimeL = DateUtils.getDateTimeFromMillis(l);//当天日期（格式：yyyy-MM-dd HH:mm:ss）
            String currentDataTime = SharedPreferencesUtils.getString(mContext, "currentDataTime", "");
            SharedPreferencesUtils.saveString(mContext, "currentDataTime", dateTimeL);//记录当日日期
            if (TextUtils.isEmpty(currentDataTime)) {
                return false;
            } else {
                return DateUtils.isToday(currentDataTime);
            }
        } catch (ParseException e) {
            return false;
        }
    }

    //判断是否是 MagicBox 6.1.0 盒子
    public static boolean isCorres() {
        // True only when the lowercased model contains the marker string, the release string
        // contains "6.1.0", and the API level is 26 or higher.
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        String s = model.toLowerCase();
        if (!TextUtils.isEmpty(s) && s.contains("magicbox")) {
            if (!TextUtils.isEmpty(version) && version.contains("6.1.0")) {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            }
        }
        return false;
    }

    //无渠道号或特定盒子不进行更新数据
    public static boolean isNoUpdate() {
        // Updates are skipped when the project has no channel or the device matches isCorres.
        boolean isChannelNull = TextUtils.isEmpty(ConfigManager.getInstant().getProjectBean().getChannel());
        boolean isCorres = UpdateUtil.isCorres();
        if (isChannelNull) return true;
        return isCorres;
    }

    //判断是否有更新的权限
    public static boolean canUpdate() {
        //判断是否是特定盒子，和系统版本
        boolean b = isCorres();
        // Devices matching isCorres are allowed outright. Other devices on API 26 and above need
        // the install-unknown-apps grant from PackageManager. Below API 26 the answer is true.
        if (b && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return true;
        //判断是否拥有安装未知APP的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageManager packageManager = App.getInstance().getPackageManager();
            boolean b1 = packageManager.canRequestPackageInstalls();
            return b1;
        } else {
            return true;
        }
    }

    public static String[] permissions = new String[]{
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };

}
