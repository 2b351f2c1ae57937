/*
 * Derives a stable id by hashing the device id into a name-based (MD5, version 3) UUID;
 * SystemUtil.init has to run before the first call.
 */
package com.didi.sdk.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SUUIDUtil {

    private SUUIDUtil() {
    }

    /**
     * The install's suuid: a name-based UUID of the app's device id, the same on every call.
     */
    public static String getSUUID() {
        return UUID.nameUUIDFromBytes(SystemUtil.getIMEI().getBytes(StandardCharsets.UTF_8)).toString();
    }
}
