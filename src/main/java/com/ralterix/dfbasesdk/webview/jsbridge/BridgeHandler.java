/*
 * Handlers shown here return true only for an action they act on.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

public interface BridgeHandler {
    boolean handleAction(String action, JSONObject data);
    void onPageClosed();
}
