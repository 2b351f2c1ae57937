/*
 * Turns binder transactions under the ITsmCallback descriptor into TsmCallback calls on a
 * subclass. Code 1 carries an optional Bundle and code 2 two strings.
 */
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of TsmCallbackProxy: reads each transaction back and calls the matching method.
 */
public abstract class TsmCallbackStub extends Binder implements TsmCallback {
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmCallback";

    public TsmCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static TsmCallback getDefaultImpl() {
        return TsmCallbackProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each branch checks the descriptor itself, so an unknown code is passed on without the
        // parcel being read.
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            // A leading int of 0 means a null Bundle; any other value means a Bundle follows.
            onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        } else if (code == 2) {
            data.enforceInterface(DESCRIPTOR);
            // Arguments are evaluated left to right, so the first string read becomes first.
            onMessage(data.readString(), data.readString());
        } else {
            return super.onTransact(code, data, reply, flags);
        }
        // Both handled codes end here and report success to the caller.
        reply.writeNoException();
        return true;
    }
}
