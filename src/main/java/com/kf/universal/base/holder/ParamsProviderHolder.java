/*
 * Keeps a single params provider in a static field, replaced by each set; null until first set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.contract.callback.ParamsProvider;

public class ParamsProviderHolder {

    private static ParamsProvider provider;

    public static ParamsProvider getProvider() {
        return provider;
    }

    public static void setProvider(ParamsProvider provider) {
        ParamsProviderHolder.provider = provider;
    }

}
