/*
 * Keeps one header provider in a static field; each set replaces the previous one, and get returns
 * null until one is set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.contract.callback.HeaderProvider;

public class HeaderProviderHolder {

    private static HeaderProvider headerProvider;

    public static HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    public static void setHeaderProvider(HeaderProvider headerProvider) {
        HeaderProviderHolder.headerProvider = headerProvider;
    }

}
