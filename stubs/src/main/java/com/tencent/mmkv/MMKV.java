// Stand-in for MMKV (com.tencent.mmkv), whose served builds carry only native libraries that
// can't load on the JVM: a key-value store kept in a properties file "mmkv.default" under the
// root dir, rewritten on each put. Each value is stored with a type prefix (s:, b:, i:, l:).
package com.tencent.mmkv;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {

    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                Log.e("MMKV", "can't read " + file, e);
            }
        }
    }

    public static synchronized String initialize(String rootDir) {
        MMKV.rootDir = rootDir;
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, "mmkv.default");
        if (defaultInstance == null || !defaultInstance.file.equals(file)) {
            defaultInstance = new MMKV(file);
        }
        return defaultInstance;
    }

    public MMKV putString(String key, String value) {
        return put(key, value == null ? null : "s:" + value);
    }

    public MMKV putBoolean(String key, boolean value) {
        return put(key, "b:" + value);
    }

    public MMKV putInt(String key, int value) {
        return put(key, "i:" + value);
    }

    public MMKV putLong(String key, long value) {
        return put(key, "l:" + value);
    }

    public String getString(String key, String defValue) {
        String v = get(key, "s:");
        return v == null ? defValue : v;
    }

    public boolean getBoolean(String key, boolean defValue) {
        String v = get(key, "b:");
        return v == null ? defValue : Boolean.parseBoolean(v);
    }

    public int getInt(String key, int defValue) {
        String v = get(key, "i:");
        return v == null ? defValue : Integer.parseInt(v);
    }

    public long getLong(String key, long defValue) {
        String v = get(key, "l:");
        return v == null ? defValue : Long.parseLong(v);
    }

    // A null value removes the key, as in the real store; an empty key is ignored.
    private synchronized MMKV put(String key, String typedValue) {
        if (key == null || key.isEmpty()) {
            return this;
        }
        if (typedValue == null) {
            values.remove(key);
        } else {
            values.setProperty(key, typedValue);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            Log.e("MMKV", "can't write " + file, e);
        }
        return this;
    }

    // The value stored under key if it was put with the given type, else null.
    private synchronized String get(String key, String typePrefix) {
        String v = key == null ? null : values.getProperty(key);
        return v != null && v.startsWith(typePrefix) ? v.substring(typePrefix.length()) : null;
    }
}
