/*
 * A static shortcut that asks BusinessApi's shared instance on every call, so it returns whatever
 * config the host holds now.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.facade.BusinessApi;
import com.didi.sdk.business.api.facade.BusinessConfig;

/**
 * Access to the host's business config.
 */
public final class ApiConfig {

    private ApiConfig() {
    }

    public static BusinessConfig getConfig() {
        return BusinessApi.getInstance().getConfig();
    }
}
