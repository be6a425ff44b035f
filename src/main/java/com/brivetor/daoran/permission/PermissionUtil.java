/*
 * Static helpers that treat every permission as granted below API 23. On API 23 and up they ask
 * the Context or Activity for the runtime permission state.
 */
package com.brivetor.daoran.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Returns the not-yet-granted subset in input order, or null when none are denied or the API
     * level is below 23; it never returns an empty array.
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.size() > 0) {
                return deniedPermissions.toArray(new String[0]);
            }
        }
        return null;
    }

    public static boolean hasPermission(Context context, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions,
                                          int permissionsRequestCode) {
        // Below API 23 nothing is requested, so no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, permissionsRequestCode);
        }
    }

}
