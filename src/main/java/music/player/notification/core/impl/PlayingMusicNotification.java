package music.player.notification.core.impl;

/**
 * A notification of the playing music whose button broadcasts MusicNotificationReceiver passes on
 * through onActionReceived.
 */
public interface PlayingMusicNotification {

    void onActionReceived();
}
