/*
 * Checks that a DriverNavigationTrip, used through its OrderTrip type, returns the
 * NavigationContext it was built with and also acts as a TripController.Callback.
 */
package com.didi.nav.sdk.driver.trip.navigation;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.nav.sdk.common.navigation.NavigationContext;
import com.didi.nav.sdk.driver.order.trip.OrderTrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverNavigationTripTest {

    @Test
    public void m4_driverTripIsOrderTripOnItsContextAndCallback() {
        NavigationContext context = new NavigationContext();
        OrderTrip trip = new DriverNavigationTrip(context);
        // The same instance comes back, not a copy.
        assertSame(context, trip.getNavigationContext());
        assertTrue(trip instanceof TripController.Callback);
    }
}
