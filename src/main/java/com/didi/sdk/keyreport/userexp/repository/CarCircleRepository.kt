/*
 * Wraps the given CarCircleRpcService, exposed unchanged as the service property.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.CarCircleRpcService

class CarCircleRepository(val service: CarCircleRpcService)
