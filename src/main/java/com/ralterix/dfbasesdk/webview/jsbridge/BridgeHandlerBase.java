/*
 * Adds an optional listener to a bridge handler; dispatchMessage passes a message to it, or drops
 * it when no listener is set.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

public abstract class BridgeHandlerBase implements BridgeHandler {
    private BridgeListener listener;

    public void setListener(BridgeListener listener) {
        this.listener = listener;
    }

    public final void dispatchMessage(BridgeMessage message) {
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        BridgeListener callback = listener;
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
