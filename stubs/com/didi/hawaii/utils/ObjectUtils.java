package com.didi.hawaii.utils;

import java.util.Objects;

/**
 * Stand-in for the navigation engine's object helper: null-safe equality.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
