package com.didichuxing.foundation.eonedhreuehdntratnzz;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the service-provider SDK's holder of its marker annotation: {@link eonedhreuehdntratnzz}
 * marks a service type whose implementations the service loader finds (see
 * com.didichuxing.foundation.spi.ServiceLoader).
 */
public final class eonedhreuehdntrxrqzr {

    private eonedhreuehdntrxrqzr() {
    }

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface eonedhreuehdntratnzz {
    }
}
