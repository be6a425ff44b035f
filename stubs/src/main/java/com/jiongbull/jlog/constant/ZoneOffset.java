// Stand-in for JLog's ZoneOffset (com.jiongbull.jlog): the time zone of log times and file names.
package com.jiongbull.jlog.constant;

public enum ZoneOffset {
    P0800("GMT+08:00");

    public final String timeZoneId;

    ZoneOffset(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
}
