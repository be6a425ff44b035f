/*
 * Single-method callback that accepts one log message string at a time.
 */
package app.mmkv.core;

public interface LogSink {
    void write(String message);
}
