/*
 * Log severities ordered from debug to error, with LevelNone placed last.
 */
package app.mmkv.core;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone;

    private MMKVLogLevel() {
    }
}
