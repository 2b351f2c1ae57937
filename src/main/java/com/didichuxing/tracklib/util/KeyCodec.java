/*
 * Hashes the UTF-8 bytes of the key with MD5 and prints the 16 digest bytes as 32 lower-case hex
 * digits, so equal keys always map to equal names.
 */
package com.didichuxing.tracklib.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Turns a preference key into its stored form: the MD5 digest in lower-case hex. */
public class KeyCodec {

    public static String encode(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Formatter treats a negative Byte as unsigned, so -1 prints as "ff" and every
                // byte keeps two digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
