/*
 * Event type with no fields, only a public no-argument constructor.
 */
package com.brivetor.daoran.event;

public class FinishXTCOrderActivityEvent {
    public FinishXTCOrderActivityEvent() {
    }
}
