/*
 * A null-tolerant emptiness check for maps, so callers can skip a separate null test.
 */
package com.didi.sdk.util;

import java.util.Map;

public final class CollectionUtil {

    private CollectionUtil() {
    }

    /**
     * True when the map is null or empty.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
