/*
 * Constants for the video view library: its package name, build type, an empty default URI and
 * title, and -1 as NO_POSITION.
 */
package app.core;

public final class VideoViewConfig {

  public static final boolean DEBUG=false;

  public static final String LIBRARY_PACKAGE="com.brivetor.dr.library_videoview";

  @Deprecated
  public static final String APPLICATION_ID="com.brivetor.dr.library_videoview";

  public static final String BUILD_TYPE="release";

  public static final String DEFAULT_URI="";

  public static final String DEFAULT_TITLE="";

  public static final int NO_POSITION=-1;
}
