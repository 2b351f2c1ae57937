/*
 * Builds the participation repository that UserParticipationServiceLocator hands out by default,
 * wrapping a POI RPC service made for the caller's context.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.PoiRpcService
import com.didi.sdk.keyreport.userexp.repository.ParticipationRepository

class DefaultUserParticipationServiceLocator:UserParticipationServiceLocator() {
    override fun getUserParticipationServiceLocator(context: Context): ParticipationRepository {
        // Each call constructs a new ParticipationRepository; any caching is left to
        // UserParticipationServiceLocator holding this locator.
        return ParticipationRepository(RpcServiceFactory.getPoiRpcService(context,
            PoiRpcService::class.java, "https://map-poi.example"))
    }
}
