package com.didi.sdk.business.passport.config;

/**
 * 配置项类
 */
public final class PassportConfigs {

    /**
     * Private, so the class cannot be instantiated. It only groups configuration items.
     */
    private PassportConfigs() {
        // do nothing
    }
}
