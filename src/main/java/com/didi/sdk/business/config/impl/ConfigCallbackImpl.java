/*
 * Config callback registered through the SPI ServiceProvider annotation for request code 22. Each
 * update notification triggers a full config-service refresh, and the pushed data is not used.
 */
package com.didi.sdk.business.config.impl;

import com.didi.sdk.business.api.ConfigManager;
import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.business.api.service.ConfigCallback;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = ConfigCallback.class)
public final class ConfigCallbackImpl implements ConfigCallback {

    @Override
    public void onConfigUpdate(final String data) throws Exception {
        // The cast picks the Callback overload of refresh for a null argument, so no completion
        // callback is called.
        ConfigManager.getInstance()
                .getConfigService()
                .refresh((ConfigServiceProvider.Refresher.Callback) null);
    }

    @Override
    public int getRequestCode() {
        return 22;
    }

}
