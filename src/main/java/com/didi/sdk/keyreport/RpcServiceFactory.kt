package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.eonedhreuehdntrpuvgjy
import com.didichuxing.foundation.rpc.eonedhreuehdntrpyuiarkho

/**
 * Makes the key-report RPC services through the RPC SDK's factory; each service's base URL goes in as the
 * factory's second argument (the RPC stand-in in stubs/ serves every service from its own base URL setting).
 */
object RpcServiceFactory {

    fun <T : eonedhreuehdntrpyuiarkho> getRpcService1(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)

    fun <T : eonedhreuehdntrpyuiarkho> getCommentRpcService(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)

    fun <T : eonedhreuehdntrpyuiarkho> getCarCircleRpcService(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)

    private fun <T : eonedhreuehdntrpyuiarkho> create(context: Context, service: Class<T>, baseUrl: String): T =
        eonedhreuehdntrpuvgjy(context).eonedhreuehdntrxrqzr(service, baseUrl)
}
