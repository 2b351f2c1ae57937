package com.didi.sdk.keyreport.tools

import com.didichuxing.foundation.rpc.eonedhreuehdntrpyuiarkho

/**
 * RPC service of the map comment server.
 */
interface CommentRpcService : eonedhreuehdntrpyuiarkho
