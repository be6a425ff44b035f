/*
 * Event holding a single mutable isSubmit flag, set at construction.
 */
package com.brivetor.daoran.bean.event;

public class EventPrivacySubmit {
    public boolean isSubmit;

    public EventPrivacySubmit(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }
}
