/*
 * Runs an Android started service that holds a MediaManager in static fields, so playback can
 * outlive the view that created it. launch stores the foreground listener and then starts the
 * service. onCreate hands that listener a starter that calls startForeground, and onDestroy stops
 * and drops the shared manager.
 */
package com.brivetor.dr.library_videoview.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.core.Logger;
import app.media.player.MediaManager;

public class DrMediaService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so stopInstance does nothing when no service is
     * running.
     */
    public static DrMediaService instance;
    /**
     * launch stores this before starting the service, so onCreate sees the listener for that
     * launch.
     */
    public static ForegroundRequestListener foregroundRequestListener;
    public static String TAG = "DrMediaService";
    public static MediaManager mediaManager;

    public DrMediaService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, DrMediaService.class);
    }

    public static void stopInstance() {
        if (instance != null) {
            instance.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (foregroundRequestListener != null) {
            // The listener receives a starter and decides when to call it; the id and Notification
            // it passes go straight to startForeground.
            foregroundRequestListener.requestForeground((id, notification) -> {
                Log.i(TAG, "onCreate: ");
                startForeground(id, notification);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "onDestroy: ");
        // Stops the player and drops the shared manager reference.
        DrMediaService.setMediaManager(null);
        instance = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(TAG, "onStartCommand: ");
        return super.onStartCommand(intent, flags, startId);
    }

    public static void launch(Context activityContext, ForegroundRequestListener requestListener) {
        DrMediaService.foregroundRequestListener = requestListener;
        Intent intentToStart = createIntent(activityContext.getApplicationContext());
        Log.i(TAG, "intentToStart: ");
        // startForegroundService is used only when a listener exists on API 26+, since only with a
        // listener does onCreate offer a path to startForeground; otherwise a plain startService
        // is used.
        if (requestListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activityContext.startForegroundService(intentToStart);
        } else {
            activityContext.startService(intentToStart);
        }
    }

    public static void setMediaManager(MediaManager mediaManager) {
        if (DrMediaService.mediaManager != null) {
            // Replacing one manager with another stops the old one first. Passing the same
            // instance again keeps it running, and passing null stops and clears the current one.
            if (DrMediaService.mediaManager != mediaManager) {
                DrMediaService.mediaManager.stop();
                DrMediaService.mediaManager = null;
            }
        }
        DrMediaService.mediaManager = mediaManager;
    }

    public static MediaManager getMediaManager() {
        return mediaManager;
    }

    public interface ForegroundStarter {
        void startForegroundNotification(int notificationId, Notification notification);
    }

    public interface ForegroundRequestListener {
        void requestForeground(ForegroundStarter notificationStarter);
    }
}
