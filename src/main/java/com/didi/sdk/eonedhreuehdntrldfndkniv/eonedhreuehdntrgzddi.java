package com.didi.sdk.eonedhreuehdntrldfndkniv;

import com.didi.sdk.util.SystemUtil;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class eonedhreuehdntrgzddi {

    private eonedhreuehdntrgzddi() {
    }

    /**
     * The install's suuid: a name-based UUID of the app's device id, the same on every call.
     */
    public static String eonedhreuehdntrfkugod() {
        return UUID.nameUUIDFromBytes(SystemUtil.getIMEI().getBytes(StandardCharsets.UTF_8)).toString();
    }
}
