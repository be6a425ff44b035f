// Stand-in for JLog's LogLevel (com.jiongbull.jlog): the levels the app names, with their android.util.Log priority.
package com.jiongbull.jlog.constant;

import android.util.Log;

public enum LogLevel {
    WARN(Log.WARN), ERROR(Log.ERROR), WTF(Log.ASSERT);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
