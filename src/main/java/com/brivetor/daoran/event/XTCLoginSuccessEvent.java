package com.brivetor.daoran.event;

/**
 * Posted once the watch sign-in has given an openId.
 */
public class XTCLoginSuccessEvent {
    public String openId;

    public XTCLoginSuccessEvent(String openId) {
        this.openId = openId;
    }
}
