package com.brivetor.daoran.lib_sp_provider;

/**
 * Content URI of the app's shared-preference provider; App sets CONTENT_URI to CONTENT plus the
 * package name at start-up.
 */
public class ConstantUtil {

    public static final String CONTENT = "content://";

    public static String CONTENT_URI = CONTENT;
}
