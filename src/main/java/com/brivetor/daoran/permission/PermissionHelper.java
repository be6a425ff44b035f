/*
 * Runs a runtime permission request for one activity, asking only for the permissions still denied
 * and reporting the combined outcome to the PermissionInterface. requestPermissions either reports
 * success at once or starts a system request, whose result the activity must pass to
 * requestPermissionsResult.
 */
package com.brivetor.daoran.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public class PermissionHelper {
    public final Activity mActivity;
    public final PermissionInterface mPermissionInterface;

    public PermissionHelper(@NonNull Activity activity,
                            @NonNull PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    public void requestPermissions() {
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity,
                mPermissionInterface.getPermissions());
        // getDeniedPermissions returns null both when nothing is denied and below API 23, so in
        // both cases success is reported without any system request.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions,
                    mPermissionInterface.getPermissionsRequestCode());
        } else {
            mPermissionInterface.requestPermissionsSuccess();
        }
    }

    /**
     * Returns true only for our request code, so callers can pass other codes on. An empty
     * grantResults counts as failure here.
     */
    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                            @NonNull int[] grantResults) {
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {
            boolean rstl = grantResults.length > 0;
            // One denial fails the whole set; e.g. grants {GRANTED, DENIED} end in
            // requestPermissionsFail.
            for (int rst : grantResults) {
                if (rst == PackageManager.PERMISSION_DENIED) {
                    rstl = false;
                    break;
                }
            }
            if (rstl) {
                mPermissionInterface.requestPermissionsSuccess();
            } else {
                mPermissionInterface.requestPermissionsFail();
            }
            return true;
        }
        return false;
    }

}
