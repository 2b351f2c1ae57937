package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.ApolloCacheLoadedObserver;
import com.didichuxing.apollo.sdk.observer.ApolloStateObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the newer facade of the remote toggle SDK, over the same local store as {@link Apollo}.
 * State observers hear each {@link Apollo#putToggle}; cache observers hear {@link #notifyCacheLoaded}.
 */
public final class ApolloSdk {

    private static final List<ApolloStateObserver> STATE_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<ApolloCacheLoadedObserver> CACHE_OBSERVERS = new CopyOnWriteArrayList<>();

    private ApolloSdk() {
    }

    public static Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public static void addToggleStateChangeListener(ApolloStateObserver observer) {
        STATE_OBSERVERS.add(observer);
    }

    public static void addCacheLoadedListener(ApolloCacheLoadedObserver observer) {
        CACHE_OBSERVERS.add(observer);
    }

    static void notifyStateChanged() {
        for (ApolloStateObserver observer : STATE_OBSERVERS) {
            observer.onStateChanged();
        }
    }

    /** Called by the host once its toggles are in the store. */
    public static void notifyCacheLoaded() {
        for (ApolloCacheLoadedObserver observer : CACHE_OBSERVERS) {
            observer.onCacheAlreadyLoaded();
        }
    }
}
