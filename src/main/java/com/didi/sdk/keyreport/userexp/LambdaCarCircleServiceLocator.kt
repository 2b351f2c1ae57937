/*
 * Supplies the car circle repository that UserExpCarCircleServiceLocator creates by default,
 * backed by a car circle RPC service from RpcServiceFactory.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.CarCircleRpcService
import com.didi.sdk.keyreport.userexp.repository.CarCircleRepository

class LambdaCarCircleServiceLocator : UserExpCarCircleServiceLocator() {
    override fun getCarCircleServiceLocator(context: Context): CarCircleRepository {
        // Every call builds a fresh CarCircleRepository around a CarCircleRpcService made for the
        // given context and a fixed base address, so repositories are not shared between calls.
        return CarCircleRepository(
            RpcServiceFactory.getCarCircleRpcService(
                context,
                CarCircleRpcService::class.java,
                "https://lambda.example/"
            )
        )
    }
}
