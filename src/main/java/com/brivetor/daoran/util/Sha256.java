/*
 * Hashes the string's UTF-8 bytes with SHA-256 and writes each byte as two hex digits.
 */
package com.brivetor.daoran.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digest as 64 lower-case hex characters.
 */
public class Sha256 {

    /**
     * 字符串（UTF-8）的 SHA-256
     */
    public static String getSHA256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns byte -16 into 240, which prints "f0"; %02x pads 5 to
                // "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
