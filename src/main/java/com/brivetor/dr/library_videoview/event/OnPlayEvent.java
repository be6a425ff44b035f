package com.brivetor.dr.library_videoview.event;

/**
 * Player state posted on EventBus; action is e.g. "start", "pause", "onCompletion", "onCyclic".
 */
public class OnPlayEvent {
    public String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
