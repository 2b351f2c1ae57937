/*
 * Checks that the ConfigCallback loaded through ServiceLoader is ConfigCallbackImpl with request
 * code 22. It also checks that a config push makes the config service fetch from the configured
 * URL and keep the answer. A local server answers /config with a JSON key made from the query
 * string, and it is stopped after each test.
 */
package com.didi.sdk.business.config;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.ConfigManager;
import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.business.api.service.ConfigCallback;
import com.didi.sdk.business.config.impl.ConfigCallbackImpl;
import com.didi.sdk.foundation.net.LocalServer;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigCallbackImplTest {

    // The config server answers with the city asked for.
    private final LocalServer config = new LocalServer(uri ->
            uri.getPath().equals("/config") ? "{\"" + uri.getQuery() + "\":true}" : null);

    /**
     * Declared to throw because the LocalServer field initializer can throw a checked exception,
     * and Java then requires every constructor to declare it.
     */
    public ConfigCallbackImplTest() throws Exception {
    }

    @After
    public void stop() {
        config.server.stop(0);
    }

    @Test
    public void b4_configPushMakesTheConfigServiceFetchAndKeepTheConfig() throws Exception {
        ConfigCallback callback = ServiceLoader.load(ConfigCallback.class).get();
        assertTrue(callback instanceof ConfigCallbackImpl);
        assertEquals(22, callback.getRequestCode());

        ConfigServiceProvider.setConfigUrl(config.base + "/config?city=55");
        callback.onConfigUpdate("{\"any\":1}");
        ConfigServiceProvider service = ConfigManager.getInstance().getConfigService();
        // The config can arrive after onConfigUpdate returns, so the test polls every 20 ms for up
        // to 250 tries, about 5 seconds, before the final assertion.
        for (int i = 0; i < 250 && !"{\"city=55\":true}".equals(service.getConfig()); i++) {
            Thread.sleep(20);
        }
        assertEquals("{\"city=55\":true}", service.getConfig());
    }
}
