package com.brirevan.system.music.notification;

/**
 *  Automatically generated file. DO NOT MODIFY
 */
public final class R {

    public static final class drawable {
        public static final int ic_action_pause_song_normal = 0x7f060082;
        public static final int ic_action_pause_song_pressed = 0x7f060083;
        public static final int ic_action_play_song_normal = 0x7f060084;
        public static final int ic_action_play_song_pressed = 0x7f060085;
        public static final int selector_action_pause_song = 0x7f0600cd;
        public static final int selector_action_play_song = 0x7f0600ce;
        public static final int xtc_music_notification = 0x7f0600d6;
    }
}
