package com.didichuxing.apollo.sdk.observer;

/**
 * Stand-in for the remote toggle SDK's observer of the toggle cache being loaded.
 */
public interface ApolloCacheLoadedObserver {

    void onCacheAlreadyLoaded();
}
