/*
 * Receives the messages that BridgeHandlerBase.dispatchMessage forwards.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

public interface BridgeListener {
    void onMessage(BridgeMessage message);
}
