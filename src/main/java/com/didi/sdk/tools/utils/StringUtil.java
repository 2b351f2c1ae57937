/*
 * Treats null and zero-length text alike as empty; whitespace counts as content.
 */
package com.didi.sdk.tools.utils;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
