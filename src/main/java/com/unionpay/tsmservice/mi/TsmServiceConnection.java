/*
 * Tracks the binding to the TSM service for a TsmClient. On connect it marks the client connected
 * and stores the interface made from the binder. On disconnect it clears both. Each event posts
 * message 0 or 1 to the client's handler.
 */
package com.unionpay.tsmservice.mi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class TsmServiceConnection implements ServiceConnection {
    final TsmClient owner;

    TsmServiceConnection(TsmClient tsmClient) {
        this.owner = tsmClient;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.owner.connected = true;
        this.owner.service = TsmServiceStubs.asInterface(iBinder);
        this.owner.handler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName componentName) {
        this.owner.connected = false;
        this.owner.service = null;
        this.owner.handler.sendEmptyMessage(1);
    }
}
