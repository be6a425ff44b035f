/*
 * Holds one shared play state and current song key in an eagerly created singleton, and calls a
 * single listener after every update. The setter replaces any earlier listener, and updates made
 * with no listener only store the values.
 */
package com.brivetor.daoran;

public class PlayInfoManager {
    public static final String TAG = PlayInfoManager.class.getSimpleName();
    /**
     * Stays STATE_IDLE until the first update.
     */
    public int playState = STATE.STATE_IDLE;
    public String playingSongName;
    /**
     * Only one listener is held; setListener replaces it, and null turns the callback off.
     */
    public OnPlayInfoChangedListener listener;
    public static PlayInfoManager instance = new PlayInfoManager();

    public static PlayInfoManager getInstance() {
        return instance;
    }

    public int getPlayState() {
        return this.playState;
    }

    public String getPlayingSongName() {
        return this.playingSongName;
    }

    /**
     * Changes only the state and keeps playingSongName; the listener runs after the field is
     * written.
     */
    public void update(int playState) {
        this.playState = playState;
        if (this.listener != null) {
            this.listener.onPlayInfoChanged();
        }

    } public void update(int playState,String playingSongName) {
        this.playState = playState;
        this.playingSongName =playingSongName;
        if (this.listener != null) {
            this.listener.onPlayInfoChanged();
        }

    }

    public void setListener(OnPlayInfoChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        return "PlayInfoManager{playState=" + this.playState + ", playingSongName=" + this.playingSongName + '}';
    }

    /**
     * Plain int constants, so any int can be stored; STATE_IDLE is only the starting value.
     */
    public interface STATE {
        int STATE_IDLE = -1;
        int STATE_PLAYING = 0;
        int STATE_PAUSE = 1;
        int STATE_STOPPED = 2;
    }

    @FunctionalInterface
    public interface OnPlayInfoChangedListener {
        void onPlayInfoChanged();
    }
}
