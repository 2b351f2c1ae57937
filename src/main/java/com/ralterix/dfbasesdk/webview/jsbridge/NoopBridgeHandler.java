/*
 * Fallback handler that only logs, and returns false for every action.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.Logger;

import org.json.JSONObject;

public class NoopBridgeHandler implements BridgeHandler {
    @Override
    public boolean handleAction(String action, JSONObject data) {
        Logger.log("do nothing...");
        return false;
    }

    @Override
    public void onPageClosed() {
        Logger.log("do nothing...");
    }
}
