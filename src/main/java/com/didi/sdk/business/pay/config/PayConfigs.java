package com.didi.sdk.business.pay.config;

/**
 * 配置项类
 */
public final class PayConfigs {

    /**
     * Private, so the class cannot be instantiated. It only groups configuration items.
     */
    private PayConfigs() {
        // do nothing
    }

}
