/*
 * Handler.Callback that turns message what 0 into TsmClient.notifyConnected and 1 into
 * notifyDisconnected, reporting both as handled; any other code returns false, so the Handler
 * deals with it itself.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class TsmHandlerCallback implements Handler.Callback {
    final TsmClient owner;

    TsmHandlerCallback(TsmClient tsmClient) {
        this.owner = tsmClient;
    }

    @Override
    public final synchronized boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                TsmClient.notifyConnected();
                return true;
            case 1:
                TsmClient.notifyDisconnected();
                return true;
            default:
                return false;
        }
    }
}
