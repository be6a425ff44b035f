// Stand-in for JLog (com.jiongbull.jlog), a logger not served by any registry: init() gives the
// settings the app chains; log() prints to android.util.Log when debug is on and appends the
// levels set for files to a file per log segment in the log dir on external storage.
package com.jiongbull.jlog;

import android.os.Environment;
import android.util.Log;

import com.jiongbull.jlog.constant.LogLevel;
import com.jiongbull.jlog.constant.LogSegment;
import com.jiongbull.jlog.constant.ZoneOffset;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class JLog {

    private static final Settings settings = new Settings();

    public static Settings init() {
        return settings;
    }

    public static void log(LogLevel level, String tag, String msg) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (settings.packagedLevel > 0 && settings.packagedLevel < stack.length) {
            msg = "[" + stack[settings.packagedLevel] + "] " + msg;
        }
        if (settings.debug) {
            Log.println(level.priority, tag, msg);
        }
        if (!settings.writeToFile || !settings.logLevelsForFile.contains(level)) {
            return;
        }
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(settings.zoneOffset.timeZoneId));
        SimpleDateFormat time = new SimpleDateFormat(settings.timeFormat, Locale.getDefault());
        time.setTimeZone(now.getTimeZone());
        int segmentHour = now.get(Calendar.HOUR_OF_DAY) / settings.logSegment.hours * settings.logSegment.hours;
        String fileName = String.format(Locale.US, "%1$tY-%1$tm-%1$td_%2$02d.log", now, segmentHour);
        File dir = new File(Environment.getExternalStorageDirectory(), settings.logDir);
        dir.mkdirs();
        try (Writer out = new FileWriter(new File(dir, fileName), true)) {
            out.write(time.format(now.getTime()) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.e("JLog", "can't write log file in " + dir, e);
        }
    }

    public static class Settings {
        boolean debug;
        boolean writeToFile;
        LogSegment logSegment = LogSegment.ONE_HOUR;
        String logDir = "jlog";
        ZoneOffset zoneOffset = ZoneOffset.P0800;
        String timeFormat = "yyyy-MM-dd HH:mm:ss";
        List<LogLevel> logLevelsForFile = new ArrayList<>();
        int packagedLevel;

        public Settings setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Settings writeToFile(boolean writeToFile) {
            this.writeToFile = writeToFile;
            return this;
        }

        public Settings setLogSegment(LogSegment logSegment) {
            this.logSegment = logSegment;
            return this;
        }

        public Settings setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public Settings setZoneOffset(ZoneOffset zoneOffset) {
            this.zoneOffset = zoneOffset;
            return this;
        }

        public Settings setTimeFormat(String timeFormat) {
            this.timeFormat = timeFormat;
            return this;
        }

        public Settings setLogLevelsForFile(List<LogLevel> logLevelsForFile) {
            this.logLevelsForFile = logLevelsForFile;
            return this;
        }

        public Settings setPackagedLevel(int packagedLevel) {
            this.packagedLevel = packagedLevel;
            return this;
        }
    }
}
