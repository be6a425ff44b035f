/*
 * Formats a millisecond duration as a clock string, reusing one StringBuilder and Formatter per
 * instance, so one instance must not be shared across threads.
 */
package app.video.view.core.time;

import java.util.Formatter;
import java.util.Locale;

/**
 * Formats a time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
 */
public class TimeFormatter {
    public final StringBuilder builder = new StringBuilder();
    public final Formatter formatter = new Formatter(builder, Locale.getDefault());

    public String format(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Without this reset the previous result would prefix the new one. For example, 3 725 000
        // ms gives 3725 s, which is 1 h, 2 min and 5 s, formatted as "1:02:05".
        builder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
