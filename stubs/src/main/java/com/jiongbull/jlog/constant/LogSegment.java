// Stand-in for JLog's LogSegment (com.jiongbull.jlog): how many hours one log file spans.
package com.jiongbull.jlog.constant;

public enum LogSegment {
    ONE_HOUR(1);

    public final int hours;

    LogSegment(int hours) {
        this.hours = hours;
    }
}
