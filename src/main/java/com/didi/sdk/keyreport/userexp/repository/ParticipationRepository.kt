/*
 * Wraps the given PoiRpcService, exposed unchanged as the service property.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.PoiRpcService

class ParticipationRepository(val service: PoiRpcService)
