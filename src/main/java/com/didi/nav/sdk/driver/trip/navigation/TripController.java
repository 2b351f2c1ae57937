package com.didi.nav.sdk.driver.trip.navigation;

/**
 * The navigation trip controller; a trip takes its {@link Callback} type.
 */
public class TripController {

    /** What a trip controller reports to. */
    public interface Callback {
    }
}
