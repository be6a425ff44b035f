/*
 * Computes MD5 of a file's bytes or of a string's UTF-8 bytes, and turns the digest into hex with
 * toHex.
 */
package com.brivetor.daoran.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex characters.
 */
public class MD5Utils {

    /**
     * 文件内容的 MD5，读取失败返回 null
     */
    public static String getMd5Digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The file is read in 8192-byte chunks, so a large file is never held in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            // A file that can't be read gives null, while the string version throws
            // IllegalStateException if MD5 is missing.
            return null;
        }
    }

    /**
     * 字符串（UTF-8）的 MD5
     */
    public static String getMd5Digest(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff stops sign extension, so byte -1 becomes 255 and prints "ff". %02x pads, so
            // 10 prints "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
