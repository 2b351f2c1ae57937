package com.didi.nav.sdk.common.navigation;

/**
 * What a navigation trip is built on.
 */
public class NavigationContext {
}
