/*
 * Event pairing a final action string with a final boolean status. The nested Action annotation
 * lists the string constants used as actions.
 */
package com.brivetor.daoran.bean.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginPayStatues {
    public final String action;
    public final boolean mStatues;

    public LoginPayStatues(String action, boolean statues) {
        this.action = action;
        this.mStatues = statues;
    }

    /**
     * Source retention means the annotation is dropped at compile time, while its constants stay
     * usable as plain strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String login = "login";
        String pay = "pay";
        String playPay = "playPay";
        String logout = "logout";
        String offLine = "offLine";
        String loginInitAuth = "loginInit";
        String loginInitAuthError = "loginInitError";
    }
}
