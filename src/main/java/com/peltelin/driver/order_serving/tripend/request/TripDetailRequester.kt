/*
 * Sends a GET to baseUrl's trip/detail path with the parameters encoded into the query by
 * JsonRequest.form. JsonRequest then parses the answer into an NTripDetailResponse.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/**
 * Fetches a finished trip's detail, its evaluation state included, from the trip server.
 */
class TripDetailRequester {

    /**
     * [afterTripEnd] is false on the trip-end page itself and true when the trip is opened again
     * later; [byTravel] asks for the trip as part of the travel [travelId].
     */
    fun requestTripDetail(
        oid: String,
        travelId: String?,
        afterTripEnd: Boolean,
        byTravel: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>
    ) {
        // Booleans go as 1 or 0 and a null travelId as an empty value. Oid "7" with no travel,
        // afterTripEnd true and byTravel false gives
        // oid=7&travel_id=&after_trip_end=1&by_travel=0.
        val query = JsonRequest.form(
            "oid" to oid,
            "travel_id" to travelId,
            "after_trip_end" to if (afterTripEnd) 1 else 0,
            "by_travel" to if (byTravel) 1 else 0
        )
        // Passing null as the body keeps the request a GET.
        JsonRequest.send("$baseUrl/trip/detail?$query", null, NTripDetailResponse::class.java, callback)
    }

    companion object {
        /** The trip server, for example http://127.0.0.1:8080; the host sets it. */
        @JvmStatic
        var baseUrl: String = ""
    }
}
