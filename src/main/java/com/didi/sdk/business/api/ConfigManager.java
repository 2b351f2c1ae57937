/*
 * A single instance, built eagerly, owns one ConfigServiceProvider, so every caller of
 * getConfigService shares the same fetched config.
 */
package com.didi.sdk.business.api;

/**
 * Holds the business config service.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final ConfigServiceProvider configService = new ConfigServiceProvider();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider getConfigService() {
        return configService;
    }
}
