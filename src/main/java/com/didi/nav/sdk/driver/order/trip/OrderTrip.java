/*
 * Keeps the navigation context it was built with for its whole life. The field is final, and the
 * getter returns that same object, or null if null was passed.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.navigation.NavigationContext;

/**
 * A trip of an order, built on its navigation context.
 */
public class OrderTrip {

    private final NavigationContext navigationContext;

    public OrderTrip(NavigationContext navigationContext) {
        this.navigationContext = navigationContext;
    }

    public NavigationContext getNavigationContext() {
        return navigationContext;
    }
}
