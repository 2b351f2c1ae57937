/*
 * Receives a binder callback for an activity result and hands it to the subclass through
 * dispatchResult. Every other transaction code goes to Binder's default handling.
 */
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of ActivityCallbackProxy: code 1 is read back into dispatchResult.
 */
public abstract class ActivityCallbackRegistry extends Binder implements IInterface {
    /**
     * This must equal the token the sending side writes, because enforceInterface rejects a
     * transaction written under any other token.
     */
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmActivityCallback";

    public ActivityCallbackRegistry() {
        // Registering under DESCRIPTOR lets a caller in the same process get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public static ActivityCallback getDefaultImpl() {
        return ActivityCallbackProxy.sDefaultImpl;
    }

    public abstract void dispatchResult(String appId, String resultCode, int cardType, Bundle bundle);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String appId = data.readString();
        String resultCode = data.readString();
        int cardType = data.readInt();
        // An int flag comes before the Bundle. 0 means null; any other value means a Bundle
        // follows and Bundle.CREATOR reads it.
        dispatchResult(appId, resultCode, cardType, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        // Writing no exception into the reply tells the caller the transaction succeeded.
        reply.writeNoException();
        return true;
    }
}
