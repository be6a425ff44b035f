/*
 * Ad provider contract: init with a context, then create splash, exit, video or screen-saver ad
 * containers. The splash and exit ones also take a Handler, and the video pre and pause containers
 * have close calls.
 */
package com.brivetor.daoran.pay.ad;

import android.content.Context;
import android.os.Handler;

public interface IAd {
    void init(Context context);
    void createSplashAdContainer(Context context, Handler handler);
    void createExitAdContainer(Context context, Handler handler);
    void createExitAdFullContainer(Context context, Handler handler);
    void createVideoPreAdContainer(Context context);
    void closeVideoPreAdContainer();
    void createVideoPauseAdContainer(Context context);
    void closeVideoPauseAdContainer();
    void createVideoFloatAdContainer(Context context);
    void createScreenSaverAdContainer(Context context);
}
