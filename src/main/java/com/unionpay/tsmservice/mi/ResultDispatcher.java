package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class ResultDispatcher extends ActivityCallbackRegistry {
    final TsmClient owner;
    private int callbackKey = 1000;

    public ResultDispatcher(TsmClient tsmClient) {
        this.owner = tsmClient;
    }

    @Override
    public final void dispatchResult(String interfaceVersion, String interfaceName, int callbackId, Bundle result) {
        // Delivers the result to the callback stored under callbackKey (always 1000) and then
        // removes that entry so it is not reused.
        TsmClient.access$100300((ActivityCallback) TsmClient.access$17800(this.owner, this.callbackKey).get(TsmClient.access$29200(this.owner)), interfaceVersion, interfaceName, callbackId, result);
        TsmClient.access$17800(this.owner, this.callbackKey).remove(TsmClient.access$29200(this.owner));
    }
}
