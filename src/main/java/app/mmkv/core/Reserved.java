/*
 * Empty final class with only a public no-argument constructor, holding no state.
 */
package app.mmkv.core;

public final class Reserved {
    public Reserved() {
    }
}
