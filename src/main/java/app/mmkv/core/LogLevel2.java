package app.mmkv.core;

/**
 * Declared from most to least verbose. Reordering changes the ordinals.
 */
public enum LogLevel2 {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone;

    private LogLevel2() {
    }
}
