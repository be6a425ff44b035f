package com.brivetor.daoran.lib_sp_provider;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for shared-preference access; App calls init once at start-up.
 */
public class SPHelper {

    public static Context sContext;

    public static void init(Application application) {
        sContext = application;
    }
}
