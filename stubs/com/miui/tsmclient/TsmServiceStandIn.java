package com.miui.tsmclient;

import android.os.Binder;

/**
 * Stand-in for the TSM service that the vendor wallet app (package com.miui.tsmclient) exports: a
 * Binder under the service's descriptor that a test hands to Robolectric's service binding. It keeps
 * no local interface, so the client reaches it through a proxy as it would the remote one.
 */
public class TsmServiceStandIn extends Binder {
    public TsmServiceStandIn() {
        attachInterface(null, "com.unionpay.tsmservice.mi.ITsmService");
    }
}
