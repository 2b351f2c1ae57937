package com.didi.sdk.keyreport.tools

import com.didichuxing.foundation.rpc.RpcService

/**
 * RPC service of the car circle server.
 */
interface CarCircleRpcService : RpcService
