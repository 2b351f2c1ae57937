/*
 * Delegates to StringUtil.isEmpty, giving the same check under a second class name.
 */
package com.didi.sdk.tools.utils;

public final class TextUtil {

    private TextUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return StringUtil.isEmpty(text);
    }
}
