/*
 * Delivers a finished result to the callback the owning TsmClient holds under its current key,
 * then removes that entry so a later dispatch with the same key finds nothing.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class ResultDispatcher extends ActivityCallbackRegistry {
    final TsmClient owner;
    private int callbackKey = 1000;

    public ResultDispatcher(TsmClient tsmClient) {
        this.owner = tsmClient;
    }

    @Override
    public final void dispatchResult(String appId, String resultCode, int cardType, Bundle bundle) {
        // The entry has to be read here, before the remove on the next line clears it.
        TsmClient.deliverResult(TsmClient.getActivityCallbacks(this.owner, this.callbackKey).get(TsmClient.getCurrentKey(this.owner)), appId, resultCode, cardType, bundle);
        TsmClient.getActivityCallbacks(this.owner, this.callbackKey).remove(TsmClient.getCurrentKey(this.owner));
    }
}
