/*
 * Constants for the serving mode: none (0), single (1) or multi (2).
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingMode {
    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;
}
