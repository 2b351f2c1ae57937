package com.didichuxing.apollo.sdk.observer;

/**
 * Stand-in for the remote toggle SDK's observer of toggle changes.
 */
public interface ApolloStateObserver {

    void onStateChanged();
}
