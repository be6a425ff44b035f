package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.auth.constants.AuthConstants.ExtraKeys;
import app.auth.constants.AuthConstants.HostKeys;
import app.auth.model.AuthMessages;
import app.auth.model.BaseResponse2.ErrorCode;

/**
 * Stands in for the watch's auth centre, the system app (HostKeys.PACKAGE) that signs an app in
 * with the watch's account; this machine doesn't have it. It is installed with the meta-data the
 * app reads (auth version, auth activity), and a request started at its activity is answered as
 * the auth centre answers: the calling activity named in the request is started with a
 * Response2, an auth code for the watch's account on success, the request's state given back.
 */
public class AuthCentre {

    public static final String ACTIVITY = HostKeys.PACKAGE + ".auth.AuthCenterActivity";

    /** The account signed in on the watch; null when none is, and every request then fails. */
    public String account = "watch-child";

    void install(Application app) {
        Bundle metaData = new Bundle();
        metaData.putInt(HostKeys.VERSION, 1);
        metaData.putString(HostKeys.ACTIVITY, ACTIVITY);
        PackageInfo info = new PackageInfo();
        info.packageName = HostKeys.PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = HostKeys.PACKAGE;
        info.applicationInfo.metaData = metaData;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = HostKeys.PACKAGE;
        activity.name = ACTIVITY;
        activity.exported = true;
        activity.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[] {activity};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The intent that brings the answer back to the caller, or null when the intent is not a request here. */
    Intent answer(Intent request) {
        if (request.getComponent() == null || !ACTIVITY.equals(request.getComponent().getClassName())
                || request.getExtras() == null) {
            return null;
        }
        AuthMessages.Request2 req = new AuthMessages.Request2();
        req.fromBundle(request.getExtras());
        AuthMessages.Response2 response = new AuthMessages.Response2();
        response.transaction = req.transaction;
        response.state = req.state;
        if (account == null) {
            response.errorCode = ErrorCode.UNKNOWN_ERROR;
        } else {
            response.errorCode = ErrorCode.SUCCESS;
            response.code = "code-" + account;
        }
        Bundle bundle = new Bundle();
        response.toBundle(bundle);
        return new Intent()
                .setClassName(request.getStringExtra(ExtraKeys.PACKAGE_NAME), request.getStringExtra(ExtraKeys.CLASS_NAME))
                .putExtras(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
