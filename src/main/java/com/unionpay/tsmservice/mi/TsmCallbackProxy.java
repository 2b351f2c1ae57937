/*
 * Client-side binder proxy for the ITsmCallback interface. Each call packs its arguments behind
 * the interface token, sends them to the remote object with a fixed transaction code, and reads
 * back any exception the other side reported.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmCallbackProxy implements TsmCallback {
    private IBinder remote;
    public static TsmCallback sDefaultImpl;

    TsmCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        // Both parcels come from the shared pool and go back in the finally block, even when
        // transact throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            // The leading 1 or 0 marks whether Bundle data follows, which lets a null bundle be
            // sent.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Falls back to the default implementation when the remote side does not handle the call
            if (this.remote.transact(1, data, reply, 0) || TsmCallbackStub.getDefaultImpl() == null) {
                // readException rethrows an exception the remote side wrote into the reply and
                // returns normally otherwise.
                reply.readException();
            } else {
                TsmCallbackStub.getDefaultImpl().onResult(bundle);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onMessage(String first, String second) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            data.writeString(first);
            data.writeString(second);
            // Transaction code 2 selects onMessage, as 1 selected onResult; the two strings are
            // written in argument order.
            if (this.remote.transact(2, data, reply, 0) || TsmCallbackStub.getDefaultImpl() == null) {
                reply.readException();
            } else {
                TsmCallbackStub.getDefaultImpl().onMessage(first, second);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
