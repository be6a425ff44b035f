package com.brivetor.daoran.entity;

/**
 * Answer of app/getVisitorId: data is the visitor id.
 */
public class VisidEntity {

    public String data;

    public String getData() {
        return data;
    }
}
