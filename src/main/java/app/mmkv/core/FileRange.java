/*
 * Mutable pair of a 64-bit offset and an int length that describes one span.
 */
package app.mmkv.core;

public final class FileRange {
    public long offset;
    public int length;

    public FileRange(long off, int len) {
        this.offset = off;
        this.length = len;
    }
}
