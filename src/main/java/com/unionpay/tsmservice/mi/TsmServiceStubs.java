/*
 * Holds the ITsmService descriptor and the conversion from an IBinder to a TsmService. The private
 * constructor stops instances, so only the static parts are used.
 */
package com.unionpay.tsmservice.mi;

import android.os.IBinder;
import android.os.IInterface;

final class TsmServiceStubs {
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmService";

    private TsmServiceStubs() {
    }

    /**
     * The service object itself when it lives in this process, else a proxy over its binder.
     */
    static TsmService asInterface(IBinder iBinder) {
        // A null binder gives null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof TsmService) {
            return (TsmService) local;
        }
        // TsmService adds no methods to IInterface, whose only method is asBinder, so a lambda
        // that returns the binder is a full implementation.
        return () -> iBinder;
    }
}
