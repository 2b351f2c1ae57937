package com.didi.sdk.keyreport.tools

import com.didichuxing.foundation.rpc.eonedhreuehdntrpyuiarkho

/**
 * RPC service of the car circle server.
 */
interface CarCircleRpcService : eonedhreuehdntrpyuiarkho
