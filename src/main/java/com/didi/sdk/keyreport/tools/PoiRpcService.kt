package com.didi.sdk.keyreport.tools

import com.didichuxing.foundation.rpc.RpcService

/**
 * RPC service of the map POI server.
 */
interface PoiRpcService : RpcService
