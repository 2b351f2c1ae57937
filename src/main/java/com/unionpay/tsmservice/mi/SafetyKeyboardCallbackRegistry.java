/*
 * Turns keyboard transactions written under the OnSafetyKeyboardCallback descriptor into calls on
 * the subclass's SafetyKeyboardCallback methods. Codes 3 and 4 carry arguments in the parcel; the
 * others carry none.
 */
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of SafetyKeyboardCallbackProxy: codes 1 to 5 call the keyboard events.
 */
public abstract class SafetyKeyboardCallbackRegistry extends Binder implements SafetyKeyboardCallback {
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback";

    public SafetyKeyboardCallbackRegistry() {
        attachInterface(this, DESCRIPTOR);
    }

    public static SafetyKeyboardCallback getDefaultImpl() {
        return SafetyKeyboardCallbackProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Out-of-range codes go to Binder before the descriptor check, so they are never read as
        // keyboard events.
        if (code < 1 || code > 5) {
            return super.onTransact(code, data, reply, flags);
        }
        // Rejects a transaction that was not written under DESCRIPTOR before any argument is read.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                onKeyboardShown();
                break;
            case 2:
                onKeyboardDismissed();
                break;
            case 3:
                // Code 3 carries one int, the key.
                onKeyPressed(data.readInt());
                break;
            case 4:
                // Java evaluates arguments left to right, so the first float read becomes x and
                // the second y.
                onTouchPosition(data.readFloat(), data.readFloat());
                break;
            // Only code 5 reaches this branch, because the range check above lets through just 1
            // to 5.
            default:
                onKeyboardReleased();
                break;
        }
        reply.writeNoException();
        return true;
    }
}
