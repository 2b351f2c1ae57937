package com.ralterix.dfbasesdk.webview;

/**
 * Asks the web page holder to refresh after a bridge action.
 */
public class BridgeRefreshEvent {
}
