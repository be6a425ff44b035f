/*
 * Marker event with no data; AudioFragment refreshes its title when it receives one.
 */
package com.brivetor.daoran.event;

public class TitleEvent {
    public TitleEvent() {
    }
}
