/*
 * Serves the face agreement scene. The signFaceAgreement action posts three events on EventBus, in
 * order: a bridge message with the agree value, a FaceAgreementEvent, and a refresh event. Closing
 * the page posts a default FaceAgreementEvent only when hasVa is false. BridgeHandlerFactory sets
 * hasVa once, from the page url.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.events.FaceAgreementEvent;
import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.BridgeMessage;
import com.ralterix.dfbasesdk.webview.BridgeRefreshEvent;

import org.json.JSONObject;

public class FaceAgreementHandler implements BridgeHandler {
    private final boolean hasVa;

    FaceAgreementHandler(boolean hasVa) {
        this.hasVa = hasVa;
    }

    @Override
    public boolean handleAction(String action, JSONObject data) {
        // A null action makes this switch throw a NullPointerException.
        switch (action) {
            case "signFaceAgreement":
                // optInt returns 0 when "agree" is absent or not numeric, so the events then carry
                // 0.
                int agree = data.optInt("agree");
                EventBus.post(new BridgeMessage(action).put("agree", agree).build());
                EventBus.post(new FaceAgreementEvent(agree));
                EventBus.post(new BridgeRefreshEvent());
                return true;
        }
        return false;
    }

    @Override
    public void onPageClosed() {
        // Without "va=1" in the page url, closing the page still reports a (default) agreement result
        if (!hasVa) {
            EventBus.post(new FaceAgreementEvent());
        }
    }
}
