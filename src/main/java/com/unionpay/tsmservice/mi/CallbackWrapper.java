/*
 * Wraps a TsmCallback so that results arriving over binder are decoded and tagged before they
 * reach it. onResult turns a non-empty "result" string into text and writes it back into the same
 * bundle, then forwardResult adds the interface id and hands the bundle on; messages pass straight
 * through.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import com.unionpay.tsmservice.mi.data.TsmDataKeys;

final class CallbackWrapper extends TsmCallbackStub {
    private TsmCallback delegate;
    private int interfaceId;
    final TsmClient owner;

    private CallbackWrapper(TsmClient tsmClient, TsmCallback delegate, int interfaceId) {
        this.owner = tsmClient;
        this.delegate = delegate;
        this.interfaceId = interfaceId;
    }

    CallbackWrapper(TsmClient tsmClient, TsmCallback tsmCallback, int interfaceId,
                    byte interfaceVersion) {
        this(tsmClient, tsmCallback, interfaceId);
    }

    /**
     * Stamps the bundle with this wrapper's interfaceId; when there is no delegate the bundle is
     * dropped.
     */
    private void forwardResult(Bundle bundle) throws RemoteException {
        if (this.delegate != null) {
            bundle.putInt("interfaceId", this.interfaceId);
            this.delegate.onResult(bundle);
        }
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        String result = bundle.getString("result");
        // A missing or empty result has nothing to decode, so the bundle goes on unchanged.
        if (TextUtils.isEmpty(result)) {
            forwardResult(bundle);
            return;
        }
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(TsmClient.decodeResult(result), Base64.DEFAULT);
        bundle.putString("result", new String(decoded, TsmDataKeys.utf8Charset));
        forwardResult(bundle);
    }

    @Override
    public final void onMessage(String first, String second) throws RemoteException {
        if(delegate != null) {
            delegate.onMessage(first, second);
        }
    }
}
