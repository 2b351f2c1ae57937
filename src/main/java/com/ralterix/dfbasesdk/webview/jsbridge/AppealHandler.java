/*
 * Serves one appeal's web page through the JS bridge, using the id and type fixed at construction.
 * On submitAppeal it posts a BridgeMessage with those two values through EventBus, then a
 * BridgeRefreshEvent. Closing the page posts only the refresh event.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.BridgeMessage;
import com.ralterix.dfbasesdk.webview.BridgeRefreshEvent;

import org.json.JSONObject;

public class AppealHandler implements BridgeHandler {
    private final String appealId;
    private final int appealType;

    AppealHandler(String appealId, int appealType) {
        this.appealId = appealId;
        this.appealType = appealType;
    }

    @Override
    public boolean handleAction(String action, JSONObject data) {
        // A string switch throws NullPointerException on a null action. Any action other than
        // submitAppeal falls through and returns false, meaning not handled.
        switch (action) {
            case "submitAppeal":
                EventBus.post(new BridgeMessage(action).put("appealId", appealId)
                        .put("appealType", appealType).build());
                EventBus.post(new BridgeRefreshEvent());
                return true;
        }
        return false;
    }

    @Override
    public void onPageClosed() {
        EventBus.post(new BridgeRefreshEvent());
    }
}
