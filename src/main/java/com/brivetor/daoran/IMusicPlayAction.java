/*
 * Action strings that callers set on the Intent sent to MusicPlayService; its onStartCommand
 * switches on them to play, pause, stop, step previous or next, or cancel the notification.
 */
package com.brivetor.daoran;

public interface IMusicPlayAction {
    String MUSIC_SERVICE_PLAY = "com.brivetor.daoran.MUSIC_SERVICE_PLAY";

    String MUSIC_SERVICE_PAUSE = "com.brivetor.daoran.MUSIC_SERVICE_PAUSE";

    String MUSIC_SERVICE_STOP = "com.brivetor.daoran.MUSIC_SERVICE_STOP";

    String MUSIC_SERVICE_PREV = "com.brivetor.daoran.MUSIC_SERVICE_PREV";

    String MUSIC_SERVICE_NEXT = "com.brivetor.daoran.MUSIC_SERVICE_NEXT";

    String MUSIC_CANCEL_NOTIFICATION = "com.brivetor.daoran.MUSIC_CANCEL_NOTIFICATION";
}
