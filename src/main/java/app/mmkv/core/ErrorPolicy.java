/*
 * Choices a logger returns for a damaged store file: discard it or recover its data.
 */
package app.mmkv.core;

public enum ErrorPolicy {
    /** 抛弃 */
    OnErrorDiscard,
    /** 恢复 */
    OnErrorRecover;

    private ErrorPolicy() {
    }
}
