/*
 * Builds a message by chaining put calls on an action name and a JSONObject. build returns the
 * same object. getData exposes that live JSONObject, so later puts also show in data already
 * handed out.
 */
package com.ralterix.dfbasesdk.webview;

import com.ralterix.dfbasesdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message for the web page: an action name and its data.
 */
public class BridgeMessage {
    private final String action;
    private final JSONObject data = new JSONObject();

    public BridgeMessage(String action) {
        this.action = action;
    }

    public BridgeMessage put(String key, Object value) {
        try {
            // JSONObject.put rejects values such as non-finite numbers. Such a key is logged and
            // skipped, and the chain goes on.
            data.put(key, value);
        } catch (JSONException e) {
            Logger.log("bad bridge value for " + key);
        }
        return this;
    }

    public BridgeMessage build() {
        return this;
    }

    public String getAction() {
        return action;
    }

    public JSONObject getData() {
        return data;
    }
}
