package app.auth;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brirevan.authapi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String GIT_BRANCH = "origin/master";
  public static final String GIT_COMMIT = "18bc926";
  public static final String GIT_DESCRIBE = "v1.0.0-AuthApi-28-g18bc926";
  public static final String LIBRARY_NAME = "AL_OpenApi_AuthApi";
  public static final String SCHEMA_VERSION = "3";
}
