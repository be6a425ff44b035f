/*
 * Build constants for the application: its identifier, release build type, product flavor, version
 * code and name, and a debug flag.
 */
package app.config;

public final class AppConfig {

 
  public static final String APPLICATION_ID="com.example.zsxq";
 
  public static final String BUILD_TYPE="release";
 
  public static final String FLAVOR="brand_zyzsxq";
 
  public static final int VERSION_CODE=2204;
 
  public static final String VERSION_NAME="2.2.0.4";
 
  public static final boolean DEBUG=false;
}
