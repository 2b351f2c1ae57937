package com.kuaidadi.dss.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the tracker's value codec library: a plain reversible encoding (Base64 of UTF-8);
 * null stays null.
 */
public final class ValueCodec {

    private ValueCodec() {
    }

    public static String encode(String value) {
        return value == null ? null
                : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        return value == null ? null : new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
