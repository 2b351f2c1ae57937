package com.didi.sdk.util.eonedhreuehdntrxrqzr;

import java.util.Map;

public final class eonedhreuehdntrxrqzr_2 {

    private eonedhreuehdntrxrqzr_2() {
    }

    /**
     * True when the map is null or empty.
     */
    public static boolean eonedhreuehdntrxrqzr(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
