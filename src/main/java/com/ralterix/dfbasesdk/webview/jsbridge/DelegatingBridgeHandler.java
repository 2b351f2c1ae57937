/*
 * Passes both bridge calls unchanged to an inner handler, which starts as a NoopBridgeHandler, so
 * the field is never null.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

public class DelegatingBridgeHandler extends BridgeHandlerBase {
    private BridgeHandler handler = new NoopBridgeHandler();

    @Override
    public boolean handleAction(String action, JSONObject json) {
        return handler.handleAction(action, json);
    }

    @Override
    public void onPageClosed() {
        handler.onPageClosed();
    }
}
