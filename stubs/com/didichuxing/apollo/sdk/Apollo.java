package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote toggle SDK. There is no toggle server here: toggles and their params live
 * in a local store that the host (or a test) fills with {@link #putToggle}; an unknown toggle is off
 * and has no params.
 */
public final class Apollo {

    private static final Map<String, Toggle> STORE = new ConcurrentHashMap<>();

    private Apollo() {
    }

    public static Toggle getToggle(String name) {
        Toggle toggle = STORE.get(name);
        return toggle != null ? toggle : new Toggle(false, null);
    }

    /** Stores (or replaces) a toggle and tells the state observers (see {@link ApolloSdk}). */
    public static void putToggle(String name, boolean allow, Map<String, ?> params) {
        STORE.put(name, new Toggle(allow, params));
        ApolloSdk.notifyStateChanged();
    }
}
