/*
 * Turns a service interface and its base URL into an RPC service; the three public getters differ
 * only in name and all go through create.
 */
package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcService

/**
 * Makes the key-report RPC services through the RPC SDK's factory; each service's base URL goes in as the
 * factory's second argument (the RPC stand-in in stubs/ serves every service from its own base URL setting).
 */
object RpcServiceFactory {

    fun <T : RpcService> getPoiRpcService(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)

    fun <T : RpcService> getCommentRpcService(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)

    fun <T : RpcService> getCarCircleRpcService(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)

    private fun <T : RpcService> create(context: Context, service: Class<T>, baseUrl: String): T =
        com.didichuxing.foundation.rpc.RpcServiceFactory(context).newRpcService(service, baseUrl)
}
