/*
 * Driver trip built on OrderTrip that also serves as a TripController callback.
 */
package com.didi.nav.sdk.driver.trip.navigation;

import com.didi.nav.sdk.common.navigation.NavigationContext;
import com.didi.nav.sdk.driver.order.trip.OrderTrip;

public class DriverNavigationTrip extends OrderTrip implements
        TripController.Callback {

    /**
     * Passes the context straight to OrderTrip; this class keeps no state of its own.
     */
    public DriverNavigationTrip(NavigationContext navigationContext) {
        super(navigationContext);
    }
}
