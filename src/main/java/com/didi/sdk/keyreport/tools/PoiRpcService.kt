package com.didi.sdk.keyreport.tools

import com.didichuxing.foundation.rpc.eonedhreuehdntrpyuiarkho

/**
 * RPC service of the map POI server.
 */
interface PoiRpcService : eonedhreuehdntrpyuiarkho
