package com.brivetor.daoran.update;

/**
 * Listener for the update flow: updateEnd receives the must-update flag when the flow stops, and
 * isCheckToday opts optional updates into the once-a-day check.
 */
public interface UpdateInterface {
    void updateEnd(boolean isUpdate);

    boolean isCheckToday();
}
