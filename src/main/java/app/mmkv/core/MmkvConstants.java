/*
 * Compile-time constants for the key-value storage module: build flags, the package and native
 * library names, a -1 sentinel for missing int values, and an empty string.
 */
package app.mmkv.core;

public final class MmkvConstants {

    public MmkvConstants() {
    }

    /** 是否为debug构建 */
    public static final boolean DEBUG = false;;

    /** 产物的包名 */
    public static final String PACKAGE_NAME = "com.tencent.mmkv";

    /** 产物的包名（旧） */
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.tencent.mmkv";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";;

    /** 对应的cpp lib名称 */
    public static final String CPP_LIB_NAME = "StaticCpp";;

    /** int的无效值 */
    public static final int NO_VALUE = -1;

    /** 空的字符串 */
    public static final String EMPTY = "";
}
