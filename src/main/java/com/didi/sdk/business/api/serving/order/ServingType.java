package com.didi.sdk.business.api.serving.order;

/**
 * Serving type constants, with the same values 0–2 as ServingMode.
 */
public interface ServingType {
    int TYPE_NONE = 0;
    int TYPE_SINGLE = 1;
    int TYPE_MULTI = 2;
}
